package app.plugin;

public class HexCodec
{
  // Decodes a hex string into bytes; returns null for an empty string
  public static byte[] decodeHex(String hex)
  {
    if (hex.equals(""))
      return null;
    String lower = hex.toLowerCase();
    // Two characters make one byte, high nibble first. An odd trailing character is dropped, so
    // "4f1" gives one byte 0x4F.
    int length = lower.length() / 2;
    char[] chars = lower.toCharArray();
    byte[] bytes = new byte[length];
    for (int j = 0; j < length; j++)
    {
      int k = j * 2;
      int high = (byte)"0123456789abcdef".indexOf(chars[k]) << 4;
      bytes[j] = (byte)((byte)"0123456789abcdef".indexOf(chars[k + 1]) | high);
    }
    return bytes;
  }
}
