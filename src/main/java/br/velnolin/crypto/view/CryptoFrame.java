/*
 * Launches the desktop app, which is a 600 by 400 window holding a single CryptoPanel.
 */
package br.velnolin.crypto.view;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class CryptoFrame {
    
    public static void main(String[] args) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                JFrame frame = new JFrame("Security");
                // Closing the window ends the whole process.
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                frame.add(new CryptoPanel());
                frame.setSize(600, 400);
                frame.setVisible(true);
            }
        });
    }
}
