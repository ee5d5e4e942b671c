/*
 * Loads a local File as a data type chosen by a FileOpener, which supplies the data class, opens
 * the file and closes what it opened. buildLoadData pairs a FileKey for the model with a
 * FileFetcher. The fetcher opens the file when enqueue runs, stores the result, and hands it back
 * to close2 when execute runs. Two factories bind the opener to a read-only ParcelFileDescriptor
 * or to a FileInputStream, and FileLoaderFactory turns an opener into a FileLoader.
 */
package com.wellevex.mymattel;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FileLoader<Data> implements ModelLoader<File, Data> {
    public final FileOpener<Data> opener;

    /**
     * One opener both opens and closes, so open and close2 must agree on the resource type.
     */
    public interface FileOpener<Data> {
        void close2(Data obj) throws IOException;

        Class<Data> getDataClass();

        Data open(File file) throws FileNotFoundException;
    }

    public FileLoader(FileOpener<Data> opener) {
        this.opener = opener;
    }

    @Override // com.wellevex.mymattel.ModelLoader
    public ModelLoader.LoadData<Data> buildLoadData(File model, int width, int height, Options options) {
        // Width, height and options are ignored: the file is read as it is, and the key depends
        // only on the file.
        return new ModelLoader.LoadData<>(new FileKey(model), new FileFetcher<>(model, this.opener));
    }

    @Override // com.wellevex.mymattel.ModelLoader
    public boolean handles(File model) {
        // Accepts every File, including one that does not exist; a missing file only shows up as
        // onError when the fetcher runs.
        return true;
    }

    public static final class FileFetcher<Data> implements DataRequest<Data> {
        /**
         * Set by enqueue on success and left as it was on failure; execute reads it to close the
         * resource.
         */
        public Data data;
        public final File file;
        public final FileOpener<Data> opener;

        public FileFetcher(File file, FileOpener<Data> opener) {
            this.file = file;
            this.opener = opener;
        }

        @Override // com.wellevex.mymattel.DataRequest
        public Class<Data> getType() {
            return this.opener.getDataClass();
        }

        @Override // com.wellevex.mymattel.DataRequest
        public void execute() {
            Data data = this.data;
            // Nothing was opened, because enqueue failed or never ran, so there is nothing to
            // close.
            if (data == null) {
                return;
            }
            try {
                // An IOException from close2 is swallowed here.
                this.opener.close2(data);
            } catch (IOException e) {
            }
        }

        @Override // com.wellevex.mymattel.DataRequest
        public void enqueue(Priority2 priority, DataRequest.ResultCallback<? super Data> callback) {
            try {
                // The file is opened on the calling thread, so the callback fires before enqueue
                // returns; the priority is ignored, and only FileNotFoundException is routed to
                // onError.
                Data data = this.opener.open(this.file);
                this.data = data;
                callback.onSuccess(data);
            } catch (FileNotFoundException e) {
                callback.onError(e);
            }
        }

        @Override // com.wellevex.mymattel.DataRequest
        public DataSource2 getDataSource() {
            return DataSource2.LOCAL;
        }

        @Override // com.wellevex.mymattel.DataRequest
        public void cancel() {
        }
    }

    public static class ParcelFileDescriptorFactory extends FileLoaderFactory<ParcelFileDescriptor> {
        public ParcelFileDescriptorFactory() {
            super(new FileOpener<ParcelFileDescriptor>() {
                @Override // com.wellevex.mymattel.FileLoader.FileOpener
                public Class<ParcelFileDescriptor> getDataClass() {
                    return ParcelFileDescriptor.class;
                }

                @Override // com.wellevex.mymattel.FileLoader.FileOpener
                public ParcelFileDescriptor open(File file) throws FileNotFoundException {
                    return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                }

                @Override // com.wellevex.mymattel.FileLoader.FileOpener
                public void close2(ParcelFileDescriptor data) throws IOException {
                    data.close();
                }
            });
        }
    }

    public static class InputStreamFactory extends FileLoaderFactory<InputStream> {
        public InputStreamFactory() {
            super(new FileOpener<InputStream>() {
                @Override // com.wellevex.mymattel.FileLoader.FileOpener
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override // com.wellevex.mymattel.FileLoader.FileOpener
                public InputStream open(File file) throws FileNotFoundException {
                    return new FileInputStream(file);
                }

                @Override // com.wellevex.mymattel.FileLoader.FileOpener
                public void close2(InputStream data) throws IOException {
                    data.close();
                }
            });
        }
    }

    public static class FileLoaderFactory<Data> implements Converter2<File, Data> {
        public final FileOpener<Data> opener;

        public FileLoaderFactory(FileOpener<Data> opener) {
            this.opener = opener;
        }

        @Override // com.wellevex.mymattel.Converter2
        public final ModelLoader<File, Data> convert(LoaderRegistry registry) {
            // The registry is unused; each call builds a new loader that shares this factory's
            // opener.
            return new FileLoader<>(this.opener);
        }
    }
}
