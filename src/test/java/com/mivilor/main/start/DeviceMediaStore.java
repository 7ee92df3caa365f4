package com.mivilor.main.start;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's photo gallery (the media store's provider, authority "media"), which Robolectric
 * lacks: it lists the picture files it was given, newest first, as the system's provider lists
 * the phone's pictures (their id, path, time and type). The start command gives it the files of
 * -Dgallery; tests give it theirs. A picture that the app inserts (MediaStore.Images.Media.insertImage)
 * becomes a new file of the gallery, written through openFile, as the system's provider keeps it.
 */
public class DeviceMediaStore extends ContentProvider {

    private static final List<File> PICTURES = new ArrayList<File>();

    /** Puts the files in the device's gallery (replacing what it held). */
    public static void show(File... pictures) {
        synchronized (PICTURES) {
            PICTURES.clear();
            for (File f : pictures) {
                PICTURES.add(f);
            }
        }
        Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[] {
                MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.MIME_TYPE});
        synchronized (PICTURES) {
            for (int i = PICTURES.size() - 1; i >= 0; i--) {
                File f = PICTURES.get(i);
                String type = f.getName().toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg";
                cursor.addRow(new Object[] {i + 1, f.getAbsolutePath(), String.valueOf(f.lastModified() / 1000L), type});
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        try {
            File f = File.createTempFile("media", ".jpg", getContext().getCacheDir());
            synchronized (PICTURES) {
                PICTURES.add(f);
                return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PICTURES.size());
            }
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File f;
        synchronized (PICTURES) {
            int id = (int) ContentUris.parseId(uri);
            if (id < 1 || id > PICTURES.size()) {
                throw new FileNotFoundException(uri.toString());
            }
            f = PICTURES.get(id - 1);
        }
        return ParcelFileDescriptor.open(f, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
