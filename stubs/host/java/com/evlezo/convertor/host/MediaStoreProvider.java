// Stand-in for the device's MediaStore provider (authority "media"), which Robolectric does not have.
// It lists image files as rows of the images collection, keeps the rows in an in-memory SQLite table
// (so projection, selection, sort order and "LIMIT n OFFSET m" in the sort order act as on a device),
// opens the files for reading and writing, and creates new files on insert.
package com.evlezo.convertor.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Register with {@code Robolectric.setupContentProvider(MediaStoreProvider.class, "media")}. Files
 * in {@link #folder} are listed when the provider is created (oldest first); {@link #addImage}
 * lists more later. {@code date_added}/{@code date_modified} follow the order in which files are
 * listed, inserted or written: each is the file's time in seconds, raised past the last one given.
 */
public class MediaStoreProvider extends ContentProvider {
  public static final String AUTHORITY = "media";

  /** Folder whose image files are listed when the provider is created; null lists none. */
  public static File folder;

  /**
   * Volume root under which insert creates files at their relative_path; null means
   * Environment.getExternalStorageDirectory().
   */
  public static File insertRoot;

  private static final String TABLE = "images";
  private static final int IMAGES = 1;
  private static final int IMAGE_ID = 2;

  private final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
  private final Set<Long> written = new HashSet<>();
  private SQLiteDatabase db;
  private long clock;

  @Override
  public boolean onCreate() {
    matcher.addURI(AUTHORITY, "*/images/media", IMAGES);
    matcher.addURI(AUTHORITY, "*/images/media/#", IMAGE_ID);
    db = SQLiteDatabase.create(null);
    // The table has only these columns, so a projection, selection or sort naming any other column
    // fails here with an SQLite error. The real MediaStore has further columns, such as date_taken
    // or is_pending.
    db.execSQL("CREATE TABLE " + TABLE + " ("
        + "_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT NOT NULL, _display_name TEXT,"
        + " relative_path TEXT, bucket_display_name TEXT, mime_type TEXT, _size INTEGER,"
        + " width INTEGER, height INTEGER, orientation INTEGER, date_added INTEGER,"
        + " date_modified INTEGER)");
    if (folder != null) {
      File[] files = folder.listFiles(f -> f.isFile() && mimeOfName(f.getName()) != null);
      if (files != null) {
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).thenComparing(File::getName));
        for (File f : files) {
          addImage(f);
        }
      }
    }
    return true;
  }

  /** Lists an existing image file as the newest row and returns its content uri. */
  public synchronized Uri addImage(File file) {
    File parent = file.getAbsoluteFile().getParentFile();
    ContentValues row = new ContentValues();
    row.put("_data", file.getAbsolutePath());
    row.put("_display_name", file.getName());
    row.put("relative_path", parent.getName() + "/");
    row.put("bucket_display_name", parent.getName());
    row.put("mime_type", mimeOfName(file.getName()));
    long now = tick(file.lastModified() / 1000);
    row.put("date_added", now);
    row.put("date_modified", now);
    long id = db.insertOrThrow(TABLE, null, row);
    scan(id, file, false);
    return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
  }

  @Override
  public synchronized Cursor query(Uri uri, String[] projection, String selection,
      String[] selectionArgs, String sortOrder) {
    int match = match(uri);
    for (Long id : new ArrayList<>(written)) {
      scan(id, new File(pathOf(id)), true);
    }
    written.clear();
    if (match == IMAGE_ID) {
      selection = DatabaseUtils.concatenateWhere(selection, "_id=?");
      selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs,
          new String[] {String.valueOf(ContentUris.parseId(uri))});
    }
    // Every row is returned whatever permissions the caller holds. The real MediaStore shows an
    // app without image-read permission only the items it created.
    Cursor c = db.query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
    c.setNotificationUri(getContext().getContentResolver(), uri);
    return c;
  }

  @Override
  public synchronized String getType(Uri uri) {
    if (match(uri) == IMAGES) {
      return "vnd.android.cursor.dir/image";
    }
    return column(ContentUris.parseId(uri), "mime_type");
  }

  @Override
  public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
    if (match(uri) != IMAGE_ID) {
      throw new FileNotFoundException("No file at " + uri);
    }
    long id = ContentUris.parseId(uri);
    String path = pathOf(id);
    if (path == null) {
      throw new FileNotFoundException("No item at " + uri);
    }
    if (mode.contains("w")) {
      written.add(id);
    }
    return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
  }

  /**
   * Creates an empty file named _display_name under insertRoot/relative_path (default
   * "Pictures/"), with " (n)" added when the name is taken, and returns its new item uri.
   */
  @Override
  public synchronized Uri insert(Uri uri, ContentValues values) {
    if (match(uri) != IMAGES) {
      throw new UnsupportedOperationException("Invalid URI " + uri);
    }
    String mime = values.getAsString("mime_type");
    if (mime != null && !mime.startsWith("image/")) {
      throw new IllegalArgumentException("MIME type " + mime + " cannot be inserted into " + uri
          + "; expected MIME type under image/*");
    }
    String name = values.getAsString("_display_name");
    if (name == null) {
      name = String.valueOf(System.currentTimeMillis());
    }
    String relativePath = values.getAsString("relative_path");
    if (relativePath == null) {
      relativePath = Environment.DIRECTORY_PICTURES;
    }
    if (!relativePath.endsWith("/")) {
      relativePath += "/";
    }
    File root = insertRoot != null ? insertRoot : Environment.getExternalStorageDirectory();
    File dir = new File(root, relativePath);
    dir.mkdirs();
    File file = new File(dir, name);
    int dot = name.lastIndexOf('.');
    String base = dot > 0 ? name.substring(0, dot) : name;
    String ext = dot > 0 ? name.substring(dot) : "";
    for (int n = 1; file.exists(); n++) {
      file = new File(dir, base + " (" + n + ")" + ext);
    }
    try {
      if (!file.createNewFile()) {
        return null;
      }
    } catch (IOException e) {
      return null;
    }
    String byName = mimeOfName(file.getName());
    ContentValues row = new ContentValues();
    row.put("_data", file.getAbsolutePath());
    row.put("_display_name", file.getName());
    row.put("relative_path", relativePath);
    row.put("bucket_display_name", dir.getName());
    row.put("mime_type", byName != null || mime == null || mime.contains("*") ? byName : mime);
    row.put("_size", 0L);
    long now = tick(System.currentTimeMillis() / 1000);
    row.put("date_added", now);
    row.put("date_modified", now);
    long id = db.insertOrThrow(TABLE, null, row);
    Uri item = ContentUris.withAppendedId(uri, id);
    getContext().getContentResolver().notifyChange(item, null);
    return item;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    // The real MediaStore accepts updates to its rows, while this stub always throws.
    throw new UnsupportedOperationException("update is not used by the app");
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    // This stub always throws, whereas the real MediaStore deletes the item.
    throw new UnsupportedOperationException("delete is not used by the app");
  }

  private int match(Uri uri) {
    int match = matcher.match(uri);
    if (match == UriMatcher.NO_MATCH) {
      throw new IllegalArgumentException("Unknown URL " + uri);
    }
    return match;
  }

  private String pathOf(long id) {
    return column(id, "_data");
  }

  private String column(long id, String column) {
    try (Cursor c = db.query(TABLE, new String[] {column}, "_id=?",
        new String[] {String.valueOf(id)}, null, null, null)) {
      return c.moveToFirst() ? c.getString(0) : null;
    }
  }

  /** Reads size, pixel size and EXIF rotation from the file, as the media scanner does. */
  private void scan(long id, File file, boolean modified) {
    ContentValues row = new ContentValues();
    row.put("_size", file.length());
    BitmapFactory.Options bounds = new BitmapFactory.Options();
    bounds.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(file.getPath(), bounds);
    row.put("width", Math.max(bounds.outWidth, 0));
    row.put("height", Math.max(bounds.outHeight, 0));
    if (mimeOfName(file.getName()) == null && bounds.outMimeType != null) {
      row.put("mime_type", bounds.outMimeType);
    }
    row.put("orientation", exifRotation(file));
    if (modified) {
      row.put("date_modified", tick(file.lastModified() / 1000));
    }
    db.update(TABLE, row, "_id=?", new String[] {String.valueOf(id)});
  }

  private static int exifRotation(File file) {
    try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
      switch (new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
          ExifInterface.ORIENTATION_NORMAL)) {
        case ExifInterface.ORIENTATION_ROTATE_90:
          return 90;
        case ExifInterface.ORIENTATION_ROTATE_180:
          return 180;
        case ExifInterface.ORIENTATION_ROTATE_270:
          return 270;
        default:
          return 0;
      }
    } catch (IOException | RuntimeException e) {
      return 0;
    }
  }

  private long tick(long seconds) {
    clock = Math.max(seconds, clock + 1);
    return clock;
  }

  private static String mimeOfName(String name) {
    String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
    switch (ext) {
      case "png":
        return "image/png";
      case "jpg":
      case "jpeg":
        return "image/jpeg";
      case "webp":
        return "image/webp";
      case "gif":
        return "image/gif";
      case "bmp":
        return "image/bmp";
      default:
        return null;
    }
  }
}
