/*
 * Transforms a byte buffer in place by XORing it with a keystream made by AES-encrypting a 16-byte
 * counter block, one block per 16 bytes of data. userKeyBuffer must hold at least eight bytes
 * before each call: the first four fill key positions and the next four fill counter-block
 * positions. Each aesEncoder call stamps the section number and current counter into the block,
 * then advances counter; running it again with the same sectionNo, counter and userKeyBuffer
 * restores the original data.
 */
package com.torlario.aesencryptlib;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * XORs data with a keystream made by AES-ECB encrypting a counter block.
 */
public class AesHandler {
    /**
     * Key used by encryptBlock and decryptBlock; null until aesEncoder points it at defaultKey,
     * and while null both return null.
     */
    private byte[] key;
    // key placeholder; bytes 0, 5, 10 and 15 are overwritten from userKeyBuffer
    private byte[] defaultKey = new byte[16];
    public byte[] userKeyBuffer;
    public long counter;
    private byte[] counterBlock;

    public AesHandler() {
        this.counterBlock = new byte[]{0x01, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39, 0x30, 0x31, 0x32, 0x33, 0x00, 0x01};
    }

    /**
     * Byte 1 takes the low 8 bits of sectionNo and bytes 2-5 the low 32 bits of counter, most
     * significant first; for counter 0x0102 that gives 00 00 01 02. counter is read before it is
     * incremented, so the first call uses its starting value.
     */
    private void updateCounterBlock(int sectionNo) {
        defaultKey[0] = userKeyBuffer[0];
        defaultKey[5] = userKeyBuffer[1];
        defaultKey[10] = userKeyBuffer[2];
        defaultKey[15] = userKeyBuffer[3];

        counterBlock[1] = (byte) sectionNo;
        counterBlock[2] = (byte) ((counter >> 24) & 0xff);
        counterBlock[3] = (byte) ((counter >> 16) & 0xff);
        counterBlock[4] = (byte) ((counter >> 8) & 0xff);
        counterBlock[5] = (byte) (counter & 0xff);
        counterBlock[7] = userKeyBuffer[4];
        counterBlock[9] = userKeyBuffer[5];
        counterBlock[11] = userKeyBuffer[6];
        counterBlock[13] = userKeyBuffer[7];

        if (counter == 0xFFFFFFFF) {
            counter = 0;
        } else {
            ++counter;
        }
    }

    private byte[] encryptBytes(byte[] content) throws Exception {
        return encryptBlock(content);
    }

    private byte[] decryptBytes(byte[] content) throws Exception {
        return decryptBlock(content);
    }

    private byte[] encryptBlock(byte[] block)
            throws Exception {
        if (key == null) {
            return null;
        }

        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");

        //ECB加解密模式
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
        // PKCS5 padding makes a 16-byte block encrypt to 32 bytes; only the first 16 are used as
        // keystream.
        byte[] encryptedBytes = cipher.doFinal(block);
        return encryptedBytes;
    }

    private byte[] decryptBlock(byte[] block) throws Exception {
        try {
            if (key == null) {
                return null;
            }

            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");

            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);

            try {
                byte[] encryptedBytes = cipher.doFinal(block);
                String text = new String(encryptedBytes, "utf-8");
                return encryptedBytes;
            } catch (Exception e) {
                System.out.println(e.toString());
                return null;
            }
        } catch (Exception e) {
            System.out.println(e.toString());
            return null;
        }
    }

    /**
     * encode it
     *
     * @param sectionNo section number
     * @param buf       original data buffer
     */
    public void aesEncoder(int sectionNo, byte[] buf) {
        updateCounterBlock(sectionNo);
        int size = buf.length, i = 0;
        byte[] keyStream;

        try {
            if (size < 17) {//<17
                key = defaultKey;
                counterBlock[15] = 1;
                keyStream = encryptBytes(counterBlock);
                for (; i < size; i++) {
                    buf[i] ^= keyStream[i];
                }
                return;
            }

            key = defaultKey;
            counterBlock[15] = 1;
            keyStream = encryptBytes(counterBlock);
            for (; i < 16; i++) {
                buf[i] ^= keyStream[i];
            }

            // Later blocks number from 2; for a 40-byte buffer, block 2 covers bytes 16-31 and
            // block 3 covers bytes 32-39, stopping at size mid-block.
            for (int block = 2; i < size; block++) {
                counterBlock[15] = (byte) block;
                keyStream = encryptBytes(counterBlock);
                for (int j = 0; j < 16 && i < size; i++, j++) {
                    buf[i] ^= keyStream[j];
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
