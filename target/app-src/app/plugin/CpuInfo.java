package app.plugin;

import android.os.Build;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class CpuInfo
{
  public static boolean isX86()
  {
    // Any SUPPORTED_ABIS entry containing "x86" also counts, so x86_64 devices report true.
    if ("x86".equalsIgnoreCase(Build.CPU_ABI) || "x86".equalsIgnoreCase(Build.CPU_ABI2))
      return true;
    String[] abis = Build.SUPPORTED_ABIS;
    if (abis != null)
    {
      for (String abi : abis)
      {
        if (abi != null && abi.toLowerCase().contains("x86"))
          return true;
      }
    }
    return false;
  }

  // Checks the first "features" line of /proc/cpuinfo for NEON / ASIMD support
  public static boolean hasNeon()
  {
    InputStream fileIn = null;
    InputStreamReader reader = null;
    BufferedReader bufferedReader = null;
    try
    {
      fileIn = new FileInputStream("/proc/cpuinfo");
      reader = new InputStreamReader(fileIn);
      bufferedReader = new BufferedReader(reader);
      String line;
      // Only the first line beginning with "features" is examined. End of file without one means
      // false.
      do
      {
        String rawLine = bufferedReader.readLine();
        if (rawLine == null)
          return false;
        line = rawLine.trim().toLowerCase();
      }
      while (!line.startsWith("features"));
      // A token counts if it contains "neon" anywhere, but "asimd" must match exactly, so
      // "asimdhp" alone is not enough.
      for (String feature : line.split(" "))
      {
        if (feature.contains("neon") || "asimd".equals(feature))
          return true;
      }
      return false;
    }
    catch (Exception e)
    {
      // Any read failure reports no NEON.
      return false;
    }
    finally
    {
      if (fileIn != null)
      {
        try
        {
          fileIn.close();
        }
        catch (IOException e)
        {
          e.printStackTrace();
        }
      }
      if (reader != null)
      {
        try
        {
          reader.close();
        }
        catch (IOException e)
        {
          e.printStackTrace();
        }
      }
      if (bufferedReader != null)
      {
        try
        {
          bufferedReader.close();
        }
        catch (IOException e)
        {
          e.printStackTrace();
        }
      }
    }
  }
}
