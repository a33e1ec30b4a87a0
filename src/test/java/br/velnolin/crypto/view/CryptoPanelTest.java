/*
 * Drives CryptoPanel through its buttons. The test reaches private fields by reflection to set the
 * key and text, then clicks encrypt. It copies the result into the decrypt area, clicks decrypt
 * and expects the original text back.
 */
package br.velnolin.crypto.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Field;

import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Test;

public class CryptoPanelTest {
    
    @Test
    public void cifraEDecifraPelosBotoesDoPainel() throws Exception {
        CryptoPanel painel = new CryptoPanel();
        JTextArea encryptText = (JTextArea) campo(painel, "encryptText");
        JTextArea decryptText = (JTextArea) campo(painel, "decryptText");
        ((JTextField) campo(painel, "chaveTextField")).setText("segredo");
        encryptText.setText("texto do painel\noutra linha");
        ((JButton) campo(painel, "encrypt")).doClick();
        // The encrypt click leaves its result in encryptText itself, so the ciphertext is read
        // back from that area.
        String cifrado = encryptText.getText();
        assertFalse(cifrado.startsWith("texto do painel"));
        decryptText.setText(cifrado);
        ((JButton) campo(painel, "decrypt")).doClick();
        assertEquals("texto do painel\noutra linha", decryptText.getText());
    }
    
    private static Object campo(CryptoPanel painel, String nome) throws Exception {
        // Fields are looked up by name, so renaming one in CryptoPanel breaks this test only at
        // run time.
        Field field = CryptoPanel.class.getDeclaredField(nome);
        field.setAccessible(true);
        return field.get(painel);
    }
}
