/*
 * Extracts a bundled native library from the classpath into the app's files directory and loads it
 * with System.load. loadPluginLib drives the flow: it checks the device ABI, clears earlier copies
 * through PrefixFilter and deleteRecursively, copies the armeabi resource with copyResource, and
 * loads the file only when that copy reports success. getInstance keeps one shared loader whose
 * Context comes from its first caller.
 */
package app.plugin;

import android.content.Context;
import android.os.Build;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import app.util.Logger2;

public class PluginLibLoader
{
  public static PluginLibLoader instance;
  public Context context;

  public PluginLibLoader(Context context)
  {
    this.context = context;
  }

  // Accepts files whose name starts with the given prefix
  public class PrefixFilter
    implements FileFilter
  {
    public String prefix = "";

    public PrefixFilter(String prefix)
    {
      this.prefix = prefix;
    }

    @Override
    public boolean accept(File file)
    {
      return file.getName().startsWith(this.prefix);
    }
  }

  // Copies a classpath resource into the target file, replacing any existing file
  public final boolean copyResource(String resourceName, File target)
  {
    // The resource is looked up through this class's loader; when it is absent nothing is created
    // and false is returned.
    InputStream resource = PluginLibLoader.class.getClassLoader().getResourceAsStream(resourceName);
    boolean copied = false;
    if (resource != null)
    {
      FileOutputStream fileOut = null;
      BufferedInputStream bufferedIn = null;
      BufferedOutputStream bufferedOut = null;
      boolean written = false;
      try
      {
        if (target.exists())
          target.delete();
        target.createNewFile();
        bufferedIn = new BufferedInputStream(resource);
        fileOut = new FileOutputStream(target);
        bufferedOut = new BufferedOutputStream(fileOut);
        byte[] buffer = new byte[1024];
        int read;
        while ((read = bufferedIn.read(buffer)) != -1)
          bufferedOut.write(buffer, 0, read);
        bufferedOut.flush();
        fileOut.flush();
        // Set only after every byte is written and flushed; the close-and-report step below
        // depends on it.
        written = true;
      }
      catch (IOException e)
      {
        // On an I/O failure the streams are closed and the method falls through with copied still
        // false; other throwables close the streams and are rethrown.
        Logger2.error("j", e.toString());
        try
        {
          if (fileOut != null)
            fileOut.close();
          if (bufferedIn != null)
            bufferedIn.close();
          if (bufferedOut != null)
            bufferedOut.close();
        }
        catch (IOException closeError)
        {
          Logger2.error("j", closeError.toString());
        }
      }
      catch (Throwable t)
      {
        try
        {
          if (fileOut != null)
            fileOut.close();
          if (bufferedIn != null)
            bufferedIn.close();
          if (bufferedOut != null)
            bufferedOut.close();
        }
        catch (IOException closeError)
        {
          Logger2.error("j", closeError.toString());
        }
        throw t;
      }
      // copied becomes true only when the write finished and all three closes succeed.
      if (written)
      {
        try
        {
          fileOut.close();
          bufferedIn.close();
          bufferedOut.close();
          copied = true;
        }
        catch (IOException e)
        {
          Logger2.error("j", e.toString());
        }
      }
      try
      {
        resource.close();
      }
      catch (IOException e)
      {
        // ignored
      }
    }
    return copied;
  }

  public final void deleteRecursively(File file)
  {
    // Directory children are deleted first, since File.delete removes only empty directories;
    // entries that are neither file nor directory are left in place.
    if (file.exists())
    {
      if (!file.isFile())
      {
        if (!file.isDirectory())
          return;
        File[] children = file.listFiles();
        for (int i = 0; i < children.length; i++)
          deleteRecursively(children[i]);
      }
      file.delete();
    }
    else
    {
      Logger2.warn("j", "File to be delete is not found");
    }
  }

  /**
   * Synchronized so concurrent first calls build one instance; the Context passed by later calls
   * is ignored.
   */
  public static synchronized PluginLibLoader getInstance(Context context)
  {
    if (instance == null)
      instance = new PluginLibLoader(context);
    return instance;
  }

  public boolean loadPluginLib(String name)
  {
    // For name "foo" the library lands at <filesDir>/foo_bak/libfoo.so.
    String libDirName = name + "_bak";
    File filesDir = this.context.getFilesDir();
    String filesPath = filesDir.toString();
    String abi = Build.CPU_ABI;
    String libFileName = "lib" + name + ".so";
    boolean loaded = false;
    boolean copied;
    // x86 must match exactly and ARM ABIs by prefix, so "arm64-v8a" and "armeabi-v7a" proceed
    // while "x86_64" or "mips" skip copying and return false.
    if ("x86".equals(abi) || abi.startsWith("armeabi") || abi.startsWith("arm64"))
    {
      // every supported ABI uses the bundled armeabi build
      String resourcePath = "lib/armeabi/" + libFileName;
      try
      {
        String separator = File.separator;
        File libDir = new File(filesPath + separator + libDirName);
        File libFile = new File(libDir.toString() + separator + libFileName);
        String prefix = "lib" + name;
        try
        {
          // Removes earlier entries whose names start with "libfoo"; if the directory is missing,
          // listFiles yields null, the loop throws, and the catch only logs so the copy still
          // runs.
          File[] oldFiles = libDir.listFiles(new PrefixFilter(prefix));
          for (File oldFile : oldFiles)
            deleteRecursively(oldFile);
        }
        catch (Exception e)
        {
          Logger2.error("j", e.toString());
        }
        libDir.mkdirs();
        copied = copyResource(resourcePath, libFile);
      }
      catch (Exception e)
      {
        copied = false;
      }
    }
    else
    {
      copied = false;
    }

    if (copied)
    {
      String loadName = "lib" + name + ".so";
      String separator = File.separator;
      // Rebuilds the same path used for the copy, so this checks the file copyResource wrote.
      File libFile = new File(filesDir.toString() + separator + libDirName + separator + loadName);
      if (libFile.exists())
      {
        try
        {
          // The method returns true only when System.load succeeds; a link error is logged and
          // false is returned.
          System.load(libFile.toString());
          loaded = true;
        }
        catch (UnsatisfiedLinkError e)
        {
          Logger2.error("j", e.toString());
        }
      }
      else
      {
        Logger2.warn("j", String.format(Locale.ENGLISH, "error can't find %1$s lib in plugins_lib", name));
      }
    }
    else
    {
      String.format(Locale.ENGLISH, "error copy %1$s lib fail", name);
    }
    return loaded;
  }
}
