package app.file;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.util.Objects;

/**
 * Glide resource that holds a File.
 */
public class FileFetcher implements Resource<File> {

    public final File file;

    public FileFetcher(File file) {
        // A null file fails here with NullPointerException rather than later in get().
        this.file = Objects.requireNonNull(file, "Argument must not be null");
    }

    /**
     * Nothing is pooled, so recycling leaves the file in place.
     */
    @Override
    public void recycle() {
        // Do nothing.
    }

    @Override
    public final int getSize() {
        // Fixed size of 1, so a size-bounded cache counts each entry as one unit regardless of
        // file length.
        return 1;
    }

    @Override
    public final File get() {
        return file;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Class<File> getResourceClass() {
        // Unchecked cast because getClass() is typed Class<? extends File>; a File subclass
        // reports the subclass.
        return (Class<File>) file.getClass();
    }
}
