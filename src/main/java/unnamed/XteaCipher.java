/*
 * Enciphers byte arrays with a 16-byte key by running 32 add-shift-xor rounds on each pair of
 * 32-bit words. encrypt stores the plaintext length in an unenciphered first word, packs the bytes
 * big-endian into zero-padded pairs and enciphers each pair; decrypt checks the layout, runs the
 * rounds backwards and trims the result to the stored length.
 */
package unnamed;

public final class XteaCipher {
	  
	  // little-endian
	  private int[] key = new int[4];
	  
	  public XteaCipher(byte[] keyIn) { 
		  if (keyIn == null) {
			  throw new RuntimeException("Invalid key: Key was null");
		  }
		  if (keyIn.length < 16) { 
			  throw new RuntimeException("Invalid key: Length was less than 16 bytes");
		  }
		  int offset = 0;
		  for (int i = 0; i < 4; i++) {
			  // Each group of four key bytes is read little-endian; bytes past the sixteenth are
			  // ignored.
			  key[i] = (keyIn[offset++] & 0xff) |
			  	 	   ((keyIn[offset++] & 0xff) << 8) |
			  	 	   ((keyIn[offset++] & 0xff) << 16) |
			  	 	   ((keyIn[offset++] & 0xff) << 24);
		  }
	  }
	  
	  public final byte[] encrypt(byte[] data) {
		  int[] buf;
		  // One length word plus two words per 8-byte block, rounded up: 10 bytes gives 2 blocks,
		  // 5 words, 20 output bytes.
		  buf = new int[(((data.length / 8) + (data.length % 8 == 0 ? 0 : 1)) << 1) + 1];
		  buf[0] = data.length;
		  bytesToWords(data, buf, 1);
		  int[] v = buf;
		  // (x << 1) + 1 is odd, so this check always holds here; word 0 stays outside the pairs.
		  if (v.length % 2 == 1) {
			  for (int p = 1; p < v.length; p += 2) {
				  int n = 32;
			      int v0 = v[p], v1 = v[p + 1];
			      int sum = 0, delta =  0x9E3779b9;
			      while (n-- > 0) {
			    	  sum += delta;
			    	  v0 += ((v1 << 4) + key[0] ^ v1) + (sum ^ (v1 >>> 5)) + key[1];
			          v1 += ((v0 << 4) + key[2] ^ v0) + (sum ^ (v0 >>> 5)) + key[3];
			      }
			      v[p] = v0;
			      v[p + 1] = v1;
				  
			  }
		  }
		  return wordsToBytes(buf, 0, buf.length * 4);
	  }
	  
	  public final byte[] decrypt(byte[] data) {
		  if (data.length % 4 != 0) {
			  return null;
		  }
		  if (((data.length / 4) % 2) != 1) {
			  return null;
		  }
		  int[] buf = new int[data.length / 4];
		  bytesToWords(data, buf, 0);
		  int[] v = buf;
		  if (v.length % 2 == 1) {
			  for (int p = 1; p < v.length; p += 2) {
				  int n = 32, v0 = v[p], v1 = v[p + 1];
			      
				  // 32 times delta wraps in int arithmetic to the sum encrypt reaches after 32
				  // rounds; each round undoes v1 before v0.
				  int sum = 32 * 0x9E3779b9, delta =  0x9E3779b9;
			      while (n-- > 0) {
			    	  v1 -= ((v0 << 4) + key[2] ^ v0) + (sum ^ (v0 >>> 5)) + key[3];
			    	  v0 -= ((v1 << 4) + key[0] ^ v1) + (sum ^ (v1 >>> 5)) + key[1];
			          	sum -= delta;
			      }
			      v[p] = v0;
			      v[p + 1] = v1;
				  
			  }
		  }
		  // If the stored length exceeds what the remaining words hold, wordsToBytes returns null.
		  return wordsToBytes(buf, 1, buf[0]);
	  }
	  
	  private static void bytesToWords(byte[] data, int[] buf, int index) {
		  if (index + (data.length / 4) > buf.length) {
			  return;
		  }
		  // The first byte goes into the top 8 bits, and each word is zeroed before bytes are ORed
		  // in, so a short tail leaves zeros below.
		  int shift = 24;
		  int buffIndex = index; 
		  if (buffIndex < buf.length) {
			  buf[buffIndex] = 0;
		  }
		  for (int i = 0; i < data.length; i++) {
			  buf[buffIndex] = buf[buffIndex] | ((data[i] & 0xff) << shift);
			  if (shift == 0) {
				  shift = 24;
				  buffIndex++;
				  if (buffIndex < buf.length) {
					  buf[buffIndex] = 0;
				  }
			  } else { 
				  shift -= 8; 
			  }
		  }
	  }
	  
	  private static byte[] wordsToBytes(int[] data, int index, int numBytes) {
		  if (numBytes > (data.length - index) * 4) { 
			  return null;
		  }
		  byte[] buf = new byte[numBytes];
		  int shift = 0;
		  int dataIndex = index;
		  for (int i = 0; i < numBytes; i++) {
			  buf[i] = (byte)(data[dataIndex] >> (24 - (shift << 3)));
			  if (++shift == 4) {
				  shift = 0;
				  dataIndex++; 
			  }  
		  }
		  return buf;
	  }
}
