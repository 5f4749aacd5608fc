/*
 * Robolectric shadow of ARouter's ClassUtils that lists the classes of one package from the test
 * classpath. It returns the names of the classes that sit directly in the package, gathered from
 * each classpath root that holds it, whether a directory or a jar. Subpackages are left out in
 * both branches, roots of any other protocol are skipped, and the set merges names found under
 * more than one root.
 */
package ningbo.flutter_vallalix.testing;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The host's part of ARouter under Robolectric: on a device ARouter finds its generated route
 * classes by scanning the APK's dex files; here there are none, so they are listed from the
 * classpath.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> classNames = new HashSet<>();
        String path = packageName.replace('.', '/');
        // Yields every classpath root containing this directory, so classes split across several
        // directories and jars are all found.
        Enumeration<URL> roots = ShadowClassUtils.class.getClassLoader().getResources(path);
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if ("file".equals(root.getProtocol())) {
                // URL paths are percent-encoded (a space is %20), so the path is decoded before it
                // becomes a File.
                File[] children = new File(URLDecoder.decode(root.getPath(), "UTF-8")).listFiles();
                // listFiles gives null when the path is not a readable directory.
                if (children == null) continue;
                for (File child : children) {
                    String name = child.getName();
                    if (name.endsWith(".class")) {
                        // Drops the six characters of ".class" to get the simple name.
                        classNames.add(packageName + "." + name.substring(0, name.length() - 6));
                    }
                }
            } else if ("jar".equals(root.getProtocol())) {
                // The connection gives the whole jar, so every entry is scanned and then filtered
                // by prefix.
                JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
                Enumeration<JarEntry> entries = jar.entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    if (name.startsWith(path + "/") && name.endsWith(".class")
                            && name.indexOf('/', path.length() + 1) < 0) {
                        classNames.add(name.substring(0, name.length() - 6).replace('/', '.'));
                    }
                }
            }
        }
        return classNames;
    }
}
