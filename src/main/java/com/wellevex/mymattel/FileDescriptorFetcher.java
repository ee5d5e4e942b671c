/*
 * Opens a content URI read-only as one of two descriptor types, selected by descriptorKind.
 * getDataClass, openData and closeData all switch on the same field, so the class reported, the
 * object opened and the close call always agree. Both branches open an AssetFileDescriptor first;
 * any kind other than 0 then returns the ParcelFileDescriptor inside it.
 */
package com.wellevex.mymattel;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public class FileDescriptorFetcher extends ContentUriFetcher {
    // 0 yields an AssetFileDescriptor, any other value a ParcelFileDescriptor.
    public final int descriptorKind;

    public FileDescriptorFetcher(ContentResolver contentResolver, Uri uri, int kind) {
        super(contentResolver, uri);
        this.descriptorKind = kind;
    }

    @Override
    public Class getDataClass() {
        switch (descriptorKind) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public void closeData(Object data) throws IOException {
        // The cast must match openData's result for the same kind, so a descriptor is never handed
        // to the wrong close method.
        switch (descriptorKind) {
            case 0:
                ((AssetFileDescriptor) data).close();
                break;
            default:
                ((ParcelFileDescriptor) data).close();
                break;
        }
    }

    @Override
    public Object openData(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {

        Object descriptor;
        switch (descriptorKind) {
            case 0: {
                descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
                // The resolver can return null instead of throwing; that case is turned into
                // FileNotFoundException naming the URI.
                if (descriptor == null) {
                    throw new FileNotFoundException("FileDescriptor is null for: " + uri);
                }
                break;
            }
            default: {
                AssetFileDescriptor assetDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
                if (assetDescriptor == null) {
                    throw new FileNotFoundException("FileDescriptor is null for: " + uri);
                }
                // Only the inner ParcelFileDescriptor is returned, and closeData later closes it
                // through that type.
                descriptor = assetDescriptor.getParcelFileDescriptor();
                break;
            }
        }
        return descriptor;
    }
}
