/*
 * Tests CryptEngine.processCrypt with round trips. Encrypting and then decrypting with the same
 * key must give back the text, spaces must keep their places, and the trace buffer must begin with
 * the key's hash. A second test captures what the console demo prints and encrypts its first line
 * again to check it.
 */
package br.velnolin.crypto.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class CryptEngineTest {
    
    private static final String TEXTO = "Um texto de teste com espacos\nsegunda linha";
    
    @Test
    public void cifraEDecifraComAMesmaChave() throws Exception {
        // "minha chave" tem hash negativo: o "-" fica fora dos digitos
        String[] chaves = {"segredo", "minha chave"};
        for (int c=0; c<chaves.length; c++) {
            // Each key gets a fresh buffer, so the startsWith check sees only this key's trace.
            StringBuffer rastro = new StringBuffer();
            String cifrado = CryptEngine.processCrypt(chaves[c], TEXTO, rastro, CryptEngine.ENCRYPT);
            assertFalse(cifrado.startsWith(TEXTO));
            for (int i=0; i<TEXTO.length(); i++) {
                // A position is a space in the ciphertext exactly when it is one in the plaintext,
                // so spaces pass through unchanged, and the ciphertext must be at least as long as
                // the input.
                assertEquals(TEXTO.charAt(i) == ' ', cifrado.charAt(i) == ' ');
            }
            assertTrue(rastro.toString().startsWith("Hash da chave : " + chaves[c].hashCode()));
            assertEquals(TEXTO, CryptEngine.processCrypt(chaves[c], cifrado, new StringBuffer(), CryptEngine.DECRYPT));
        }
        // hash de "segredo" = 1973871571: apos o ultimo digito volta ao primeiro
        assertEquals("bjhdihbfhbbj", CryptEngine.processCrypt("segredo", "aaaaaaaaaaaa", new StringBuffer(), CryptEngine.ENCRYPT));
    }
    
    @Test
    public void demoDaConsoleDecifraOExemplo() throws Exception {
        PrintStream original = System.out;
        ByteArrayOutputStream saida = new ByteArrayOutputStream();
        System.setOut(new PrintStream(saida, true, "UTF-8"));
        try {
            CryptEngine.main(new String[0]);
        } finally {
            // Restoring System.out in finally keeps later tests from writing into the capture
            // buffer, even if the demo throws.
            System.setOut(original);
        }
        String impresso = saida.toString("UTF-8");
        // Only the first printed line is treated as the decrypted text, and the split accepts both
        // Unix and Windows line endings.
        String decifrado = impresso.split("\r?\n")[0];
        assertEquals("Ye{nr [pk{iotd", CryptEngine.processCrypt("chave", decifrado, new StringBuffer(), CryptEngine.ENCRYPT));
        assertTrue(impresso.contains("Hash da chave : " + "chave".hashCode()));
    }
}
