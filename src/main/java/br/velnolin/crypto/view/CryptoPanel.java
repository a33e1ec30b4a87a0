/*
 * Swing panel with a key field, Encrypt and Decrypt buttons, and two tabbed text areas. Each
 * button checks that a key was typed, sends the key and the text of its own tab to
 * CryptEngine.processCrypt in the matching mode, and writes the result back over that same tab's
 * text. Any exception from the engine is shown in an error dialog instead of changing the text.
 * Both buttons share one debug buffer.
 */
package br.velnolin.crypto.view;

import br.velnolin.crypto.engine.CryptEngine;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class CryptoPanel extends JPanel {
    
    private JLabel chaveLabel;
    
    private JTextField chaveTextField;
    
    private JButton decrypt;
    
    private JTextArea decryptText;
    
    private JButton encrypt;
    
    private JTextArea encryptText;
    
    private JPanel inputPanel;
    
    private JPanel jPanel3;
    
    private JScrollPane jScrollPane1;
    
    private JScrollPane jScrollPane2;
    
    private JTabbedPane jTabbedPane1;
    
    private JPanel panelMestre;
    
    /**
     * Shared by both buttons and never cleared, so the trace of every encrypt and decrypt keeps
     * growing for as long as the panel exists; nothing in this panel displays it.
     */
    private StringBuffer debug = new StringBuffer();
    
    
    public CryptoPanel() {
        setLayout(new BorderLayout());
        // Must run before setarOclicks, because the buttons it creates are null until then and
        // adding listeners would throw a NullPointerException.
        initComponents();
        setarOclicks();
    }
    
    private void setarOclicks() {
        decrypt.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (!chaveMandatoria()) {
                    return;
                }
                try {
                    // Reads and overwrites only the Decrypt tab, so text encrypted in the other
                    // tab has to be copied here before it can be decrypted.
                    String decryptado = CryptEngine.processCrypt(chaveTextField.getText(), decryptText.getText(), debug, CryptEngine.DECRYPT);
                    decryptText.setText(decryptado);
                } catch (Exception e1) {
                    // The dialog is centred on the key label, and its text is the exception's
                    // message.
                    JOptionPane.showMessageDialog(chaveLabel, e1.getMessage(), "Erro!!", JOptionPane.ERROR_MESSAGE);
                }
            }
        });
        encrypt.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (!chaveMandatoria()) {
                    return;
                }
                try {
                    String encryptado = CryptEngine.processCrypt(chaveTextField.getText(), encryptText.getText(), debug, CryptEngine.ENCRYPT);
                    encryptText.setText(encryptado);
                } catch (Exception e1) {
                    JOptionPane.showMessageDialog(chaveLabel, e1.getMessage(), "Erro!!", JOptionPane.ERROR_MESSAGE);
                }
            }
        });
    }
    
    private boolean chaveMandatoria() {
        // Only an exactly empty field is rejected; a key of just spaces passes and is hashed like
        // any other string.
        if ("".equals(chaveTextField.getText())) {
            JOptionPane.showMessageDialog(chaveLabel, "A chave é obrigatoria", "Info!", JOptionPane.INFORMATION_MESSAGE);
            return false;
        }
        return true;
    }
    
    private void initComponents() {
        panelMestre = new JPanel();
        inputPanel = new JPanel();
        chaveLabel = new JLabel();
        chaveTextField = new JTextField();
        encrypt = new JButton();
        decrypt = new JButton();
        jPanel3 = new JPanel();
        jTabbedPane1 = new JTabbedPane();
        jScrollPane1 = new JScrollPane();
        encryptText = new JTextArea();
        jScrollPane2 = new JScrollPane();
        decryptText = new JTextArea();
        
        panelMestre.setLayout(new BorderLayout());
        
        // A GridLayout with no arguments puts the label, field and both buttons in a single row of
        // equal-width cells.
        inputPanel.setLayout(new GridLayout());
        
        chaveLabel.setText("Entre com a chave:");
        inputPanel.add(chaveLabel);
        
        chaveTextField.setText("");
        inputPanel.add(chaveTextField);
        
        encrypt.setText("Encrypt");
        inputPanel.add(encrypt);
        
        decrypt.setText("Decrypt");
        inputPanel.add(decrypt);
        
        panelMestre.add(inputPanel, BorderLayout.NORTH);
        
        jPanel3.setLayout(new BorderLayout());
        
        jScrollPane1.setViewportView(encryptText);
        
        // The tab order gives Encrypt index 0 and Decrypt index 1, matching the areas each button
        // reads.
        jTabbedPane1.addTab("Encrypt txt", jScrollPane1);
        
        jScrollPane2.setViewportView(decryptText);
        
        jTabbedPane1.addTab("Decrypt txt", jScrollPane2);
        
        jPanel3.add(jTabbedPane1, BorderLayout.CENTER);
        
        panelMestre.add(jPanel3, BorderLayout.CENTER);
        
        add(panelMestre, BorderLayout.CENTER);
    }
}
