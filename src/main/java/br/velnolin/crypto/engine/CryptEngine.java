package br.velnolin.crypto.engine;

import java.util.StringTokenizer;

public class CryptEngine {
    
    public static final int ENCRYPT = 0;
    
    public static final int DECRYPT = 1;
    
    public static final char[] BAD_CHARS = {' ', '\n'};
    
    public static void main(String[] args) throws Exception {
        StringBuffer debug = new StringBuffer();
        System.out.println(processCrypt("chave", "Ye{nr [pk{iotd", debug, DECRYPT));
        System.out.println(debug);
    }
    
    /**
     * Cifra ou decifra um texto deslocando cada caractere pelos digitos do hash da chave
     * @param chave Chave string
     * @param txt Texto a ser processado
     * @param debug Buffer que recebe o rastro do processamento
     * @param op ENCRYPT ou DECRYPT
     * @return String com o texto processado
     */
    public static String processCrypt(String chave, String txt, StringBuffer debug, int op) throws Exception {
        StringTokenizer tokenizer = new StringTokenizer(txt, "\n", true);
        debug.append("Hash da chave : ").append(chave.hashCode());
        String hashChave =  String.valueOf(chave.hashCode());
        hashChave = hashChave.replace("-", "");
        StringBuffer enc = new StringBuffer();
        String linha = "";
        while(tokenizer.hasMoreTokens()) {
            linha = tokenizer.nextToken();
            int hashCont = 0;
            for (int i=0; i<linha.length(); i++) {
                char lineChar = linha.charAt(i);
                if (isBadChar(lineChar)) {
                    enc.append(lineChar);
                    continue;
                }
                debug.append("\n");
                debug.append(lineChar);
                debug.append(" + ").append(hashChave.charAt(hashCont));
                if (op == ENCRYPT) {
                    lineChar+= Integer.parseInt(String.valueOf(hashChave.charAt(hashCont)));
                } else  {
                    lineChar-= Integer.parseInt(String.valueOf(hashChave.charAt(hashCont)));    
                }
                enc.append(lineChar);
                debug.append(" = ").append(lineChar);
                debug.append(" hashCont = ").append(hashCont);
                // volta ao primeiro digito do hash ao chegar no ultimo
                hashCont = (hashCont > (hashChave.length() -2) ? 0 : (hashCont+1));
            }
        }
        debug.append("\n");
        debug.append(enc).append("\n");
        return enc.toString();
    }
    
    private static boolean isBadChar(char lineChar) {
        for (int i=0; i<BAD_CHARS.length; i++) {
            if (lineChar == BAD_CHARS[i]) {
                return true;
            }
        }
        return false;
    }
}
