// Stand-in for androidx.core:core: FileProvider, serving files under the <external-path> roots
// named in the provider's android.support.FILE_PROVIDER_PATHS meta-data.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * attachInfo is not overridden, so there is no check here; androidx throws SecurityException when
 * the provider is exported or does not grant uri permissions.
 */
public class FileProvider extends ContentProvider {
  private static final String META_DATA = "android.support.FILE_PROVIDER_PATHS";

  /**
   * content://authority/root-name/relative-path for a file under a root of the declared provider
   * with this authority; the most specific root wins.
   */
  public static Uri getUriForFile(Context context, String authority, File file) {
    String path = canonical(file).getPath();
    String bestName = null;
    String bestRoot = null;
    for (Map.Entry<String, File> root : roots(context, authority).entrySet()) {
      String rootPath = root.getValue().getPath();
      if (isUnder(path, rootPath) && (bestRoot == null || rootPath.length() > bestRoot.length())) {
        bestName = root.getKey();
        bestRoot = rootPath;
      }
    }
    if (bestRoot == null) {
      throw new IllegalArgumentException("No root of provider " + authority + " contains " + path);
    }
    String relative = path.substring(bestRoot.length()).replaceFirst("^/+", "");
    return new Uri.Builder().scheme("content").authority(authority)
        .encodedPath(Uri.encode(bestName) + '/' + Uri.encode(relative, "/")).build();
  }

  private static boolean isUnder(String path, String rootPath) {
    return path.equals(rootPath) || path.startsWith(rootPath.endsWith("/") ? rootPath : rootPath + "/");
  }

  private static File canonical(File file) {
    try {
      return file.getCanonicalFile();
    } catch (IOException e) {
      throw new IllegalArgumentException("Cannot resolve " + file, e);
    }
  }

  /** Root name to directory, read from the meta-data of the provider declared with the authority. */
  private static Map<String, File> roots(Context context, String authority) {
    PackageManager pm = context.getPackageManager();
    ProviderInfo info = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA);
    if (info == null) {
      throw new IllegalArgumentException("No provider declared with authority " + authority);
    }
    XmlResourceParser in = info.loadXmlMetaData(pm, META_DATA);
    if (in == null) {
      throw new IllegalArgumentException("Provider " + authority + " has no " + META_DATA + " meta-data");
    }
    Map<String, File> roots = new HashMap<>();
    try {
      for (int type = in.next(); type != XmlPullParser.END_DOCUMENT; type = in.next()) {
        // Only external-path roots are read; androidx also reads root-path, files-path, cache-path
        // and the other external roots.
        if (type == XmlPullParser.START_TAG && "external-path".equals(in.getName())) {
          String path = in.getAttributeValue(null, "path");
          File dir = new File(Environment.getExternalStorageDirectory(), path == null ? "" : path);
          roots.put(in.getAttributeValue(null, "name"), canonical(dir));
        }
      }
    } catch (XmlPullParserException | IOException e) {
      throw new IllegalArgumentException("Cannot read " + META_DATA + " of " + authority, e);
    } finally {
      in.close();
    }
    return roots;
  }

  /** The file a uri of this provider names, or FileNotFoundException when it leaves its root. */
  private File fileFor(Uri uri) throws FileNotFoundException {
    String encoded = uri.getEncodedPath();
    int slash = encoded == null ? -1 : encoded.indexOf('/', 1);
    File root = slash < 0 ? null : roots(getContext(), uri.getAuthority()).get(Uri.decode(encoded.substring(1, slash)));
    if (root == null) {
      throw new FileNotFoundException("No root for " + uri);
    }
    File file = canonical(new File(root, Uri.decode(encoded.substring(slash + 1))));
    if (!isUnder(file.getPath(), root.getPath())) {
      throw new FileNotFoundException(uri + " is outside its root");
    }
    return file;
  }

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    File file;
    try {
      file = fileFor(uri);
    } catch (FileNotFoundException e) {
      // An unknown root or a path outside its root gives null here, where androidx throws
      // IllegalArgumentException or SecurityException.
      return null;
    }
    // The projection is ignored and both columns are always returned, unlike androidx, which
    // returns only the requested columns.
    MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
    cursor.addRow(new Object[] {file.getName(), file.length()});
    return cursor;
  }

  @Override
  public String getType(Uri uri) {
    String path = uri.getPath();
    int dot = path == null ? -1 : path.lastIndexOf('.');
    String type = dot < 0 ? null
        : MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(dot + 1).toLowerCase());
    return type != null ? type : "application/octet-stream";
  }

  @Override
  public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
    return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.parseMode(mode));
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException("Files cannot be inserted through " + uri);
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("Files cannot be updated through " + uri);
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    try {
      return fileFor(uri).delete() ? 1 : 0;
    } catch (FileNotFoundException e) {
      // Likewise, delete gives 0 for such a uri, where androidx throws.
      return 0;
    }
  }
}
