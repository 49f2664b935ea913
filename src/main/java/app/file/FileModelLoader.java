/*
 * A Glide ResourceDecoder from File to File. handles accepts every source, and decode wraps the
 * source in a FileFetcher, ignoring width, height and options.
 */
package app.file;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.io.IOException;

public class FileModelLoader implements ResourceDecoder<File, File> {
    @Override
    public boolean handles(File source, Options options) throws IOException {
        return true;
    }

    @Override
    public Resource<File> decode(File source, int width, int height, Options options) throws IOException {
        return new FileFetcher(source);
    }
}
