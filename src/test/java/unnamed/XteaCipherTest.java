/*
 * Checks XteaCipher round trips with a 16-byte key, a sealed form of a 4-byte length word plus
 * padded 8-byte blocks, and null from decrypt for lengths it refuses.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class XteaCipherTest {

	private final XteaCipher cipher = new XteaCipher("0123456789abcdef".getBytes());

	@Test
	public void roundTripOfALengthThatIsNotAMultipleOfEight() {
		byte[] plain = "ten bytes!".getBytes();
		byte[] sealed = cipher.encrypt(plain);
		// 4 length bytes plus 10 bytes padded to two 8-byte blocks gives 4 + 16 = 20.
		assertEquals(20, sealed.length);
		assertFalse(new String(sealed).contains("ten"));
		assertArrayEquals(plain, cipher.decrypt(sealed));
	}

	@Test
	public void roundTripOfNoBytes() {
		byte[] sealed = cipher.encrypt(new byte[0]);
		assertEquals("the length word alone", 4, sealed.length);
		assertArrayEquals(new byte[0], cipher.decrypt(sealed));
	}

	@Test
	public void decryptRefusesAWrongLength() {
		assertNull("not whole words", cipher.decrypt(new byte[10]));
		assertNull("an even number of words", cipher.decrypt(new byte[16]));
	}
}
