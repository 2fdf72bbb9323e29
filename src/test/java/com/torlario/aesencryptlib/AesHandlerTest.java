/*
 * Checks that AesHandler.aesEncoder undoes itself: running it twice with the same key and counter
 * restores the input. Running it on the sealed data with a different key does not restore it.
 */
package com.torlario.aesencryptlib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import org.junit.Test;

public class AesHandlerTest {
  /**
   * A new handler is built for each call and its fields are set directly. The helper works on a
   * clone, so the caller's array is left unchanged.
   */
  private static byte[] xor(byte[] key, long counter, byte[] data) {
    AesHandler handler = new AesHandler();
    handler.userKeyBuffer = key;
    handler.counter = counter;
    byte[] buf = data.clone();
    handler.aesEncoder(0xA5, buf);
    return buf;
  }

  @Test
  public void sameKeyAndCounterGiveTheBufferBack_otherKeyDoesNot() {
    byte[] key = {1, 2, 3, 4, 5, 6, 7, 8};
    byte[] record = "S1111111178787878787878787070707070707070".getBytes();
    byte[] sealed = xor(key, 7, record);
    assertFalse(Arrays.equals(record, sealed));
    assertArrayEquals(record, xor(key, 7, sealed));

    byte[] otherKey = {9, 2, 3, 4, 5, 6, 7, 8};
    assertFalse(Arrays.equals(record, xor(otherKey, 7, sealed)));
  }
}
