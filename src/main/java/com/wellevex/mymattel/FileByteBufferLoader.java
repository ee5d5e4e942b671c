/*
 * Loader that turns a File model into a ByteBuffer holding the file's contents. buildLoadData
 * pairs a FileKey for the file with a fetcher. The fetcher reads the file when enqueue is called
 * and reports either the buffer or the IOException through the callback. The nested Factory
 * returns a new loader on each convert call.
 */
package com.wellevex.mymattel;

import com.bumptech.glide.util.ByteBufferUtil;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A simple {@link ModelLoader} for converting {@link File}s into
 * {@link ByteBuffer}s.
 */
public class FileByteBufferLoader
        implements ModelLoader
{
    @Override
    public LoadData buildLoadData(Object o, int width, int height, LoadOptions options)
    {
        // A model that is not a File throws ClassCastException here.
        File file = (File) o;
        return new LoadData<>(new FileKey(file), new FileByteBufferFetcher(file));
    }

    @Override
    public boolean handles(Object o)
    {
        File file = (File) o;
        // After the cast succeeds, every model is accepted; a non-File model throws
        // ClassCastException instead of returning false.
        return true;
    }

    public static final class FileByteBufferFetcher
            implements DataRequest<ByteBuffer>
    {
        public final File file;

        public FileByteBufferFetcher(File file)
        {
            this.file = file;
        }

        @Override
        public java.lang.Class<ByteBuffer> getType()
        {
            return ByteBuffer.class;
        }

        @Override
        public void execute()
        {
        }

        @Override
        public void enqueue(Priority2 priority, DataRequest.ResultCallback<? super ByteBuffer> callback)
        {
            try {
                // The read happens on the thread that calls enqueue, so execute has no work to do
                // and cancel has nothing to stop.
                ByteBuffer filebuff = ByteBufferUtil.fromFile(file);
                callback.onSuccess(filebuff);
            }
            catch(IOException filebuffex)
            {
                // An IOException is passed to onError rather than thrown, so onSuccess is not
                // called for a failed read.
                callback.onError(filebuffex);
            }
        }

        @Override
        public DataSource2 getDataSource()
        {
            return DataSource2.LOCAL;
        }

        @Override
        public void cancel()
        {
        }

    }

    /**
     * Factory for producing {@link FileByteBufferLoader} from {@link File} model
     */
    public static class Factory
            implements Converter2<File, ByteBuffer>
    {
        @Override
        public ModelLoader<File, ByteBuffer> convert(LoaderRegistry registry)
        {
            return new FileByteBufferLoader();
        }
    }
}
