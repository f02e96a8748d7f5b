/*
 * Read-only file system that exposes class-loader resources under a single root "/". list,
 * metadataOrNull and openReadOnly canonicalize the path against "/", make it relative, and resolve
 * it under each entry of a lazily computed roots list of (FileSystem, Path) pairs. The lookups
 * return the first hit, while list merges the children of every root. source skips the roots and
 * asks the class loader for the resource URL directly. Every write operation throws an IOException
 * naming this file system.
 */
package app.io;

import app.ui.core.ActionDispatcher;

import app.lambdas.StringUtils;

import io.ktor.http.c_2;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import rh.FileHandle;
import rh.FileMetadata;
import rh.FileSystem;
import rh.Path;
import rh.PathChecks;
import rh.PathUtils;
import rh.Sink;
import rh.Source;

import t8.Streams;

import tc.LazyValue;
import kotlin.Pair;

import uc.CollectionHelpers;
import uc.DecodeResults;
import uc.ListUtils;

public final class ResourceFileSystem extends FileSystem {
    /**
     * Virtual root that incoming paths are canonicalized against and that listed children are
     * re-rooted under.
     */
    public static final Path ROOT;
    public final ClassLoader classLoader;
    public final FileSystem fileSystem;
    /**
     * Lazily built list of (FileSystem, base Path) pairs, consulted in order. It is produced on
     * first getValue by an ActionDispatcher given this instance.
     */
    public final LazyValue roots$delegate;

    static {
        ROOT = PathUtils.get("/");
    }

    public ResourceFileSystem(ClassLoader classLoader) {
        super();
        this.classLoader = classLoader;
        this.fileSystem = FileSystem.SYSTEM;
        this.roots$delegate = new LazyValue(new ActionDispatcher(17, this));
    }

    @Override  // rh.FileSystem
    public Sink appendingSink(Path file) throws IOException {
        // Each mutating operation fails at once, whatever the path.
        throw new IOException(this + " is read-only");
    }

    @Override  // rh.FileSystem
    public void atomicMove(Path source, Path target) throws IOException {
        throw new IOException(this + " is read-only");
    }

    @Override  // rh.FileSystem
    public void createDirectory(Path dir) throws IOException {
        throw new IOException(this + " is read-only");
    }

    @Override  // rh.FileSystem
    public void delete(Path path) throws IOException {
        throw new IOException(this + " is read-only");
    }

    @Override  // rh.FileSystem
    public List list(Path dir) throws IOException {
        Path root = ResourceFileSystem.ROOT;
        // Yields a relative string such as "img/a.png" that can be resolved under each base path.
        String relativePath = ServiceHost.canonicalize(root, dir, true).relativeTo(root).bytes.utf8();
        // Keeps first-seen order across roots and drops a child path that several roots report.
        LinkedHashSet result = new LinkedHashSet();
        boolean found = false;
        for(Pair pair: (List<Pair>)this.roots$delegate.getValue()) {
            FileSystem rootFileSystem = (FileSystem)pair.first;
            Path rootPath = (Path)pair.second;
            // A root without this directory throws and is skipped. found records whether at least
            // one root listed it.
            try {
                List children = rootFileSystem.list(rootPath.resolve(relativePath));
                ArrayList validChildren = new ArrayList();
                for(Object child: children) {
                    // Applies the same PathChecks.isValid test that metadataOrNull and
                    // openReadOnly apply to their input.
                    if(PathChecks.isValid(((Path)child))) {
                        validChildren.add(child);
                    }
                }
                ArrayList mapped = new ArrayList(ListUtils.collectionSizeOrDefault(validChildren, 10));
                for(Object child: validChildren) {
                    Path childPath = (Path)child;
                    // Re-roots each child: strip the base path text, turn backslashes into
                    // slashes, and resolve under "/". For example, base "/x/res" with child
                    // "/x/res/img/a.png" gives "/img/a.png".
                    mapped.add(root.resolve(StringUtils.removePrefix(childPath.bytes.utf8(), rootPath.bytes.utf8()).replace('\\', '/')));
                }
                CollectionHelpers.addAll(result, mapped);
                found = true;
            }
            catch(IOException ignored) {
            }
        }
        if(found) {
            return DecodeResults.toList(result);
        }
        c_2.v(dir, "file not found: ");
        return null;
    }

    @Override  // rh.FileSystem
    public FileMetadata metadataOrNull(Path path) throws IOException {
        // Invalid paths report no metadata instead of throwing.
        if(!PathChecks.isValid(path)) {
            return null;
        }
        Path root = ResourceFileSystem.ROOT;
        String relativePath = ServiceHost.canonicalize(root, path, true).relativeTo(root).bytes.utf8();
        // Roots are tried in order, so an earlier root shadows a later one holding the same
        // relative path.
        for(Pair pair: (List<Pair>)this.roots$delegate.getValue()) {
            FileSystem rootFileSystem = (FileSystem)pair.first;
            Path rootPath = (Path)pair.second;
            FileMetadata metadata = rootFileSystem.metadataOrNull(rootPath.resolve(relativePath));
            if(metadata != null) {
                return metadata;
            }
        }
        return null;
    }

    @Override  // rh.FileSystem
    public FileHandle openReadOnly(Path file) throws IOException {
        if(!PathChecks.isValid(file)) {
            c_2.v(file, "file not found: ");
            return null;
        }
        Path root = ResourceFileSystem.ROOT;
        String relativePath = ServiceHost.canonicalize(root, file, true).relativeTo(root).bytes.utf8();
        for(Pair pair: (List<Pair>)this.roots$delegate.getValue()) {
            FileSystem rootFileSystem = (FileSystem)pair.first;
            Path rootPath = (Path)pair.second;
            // A FileNotFoundException moves on to the next root; any other IOException propagates
            // to the caller.
            try {
                return rootFileSystem.openReadOnly(rootPath.resolve(relativePath));
            }
            catch(FileNotFoundException ignored) {
            }
        }
        c_2.v(file, "file not found: ");
        return null;
    }

    @Override  // rh.FileSystem
    public Sink sink(Path file, boolean mustCreate) throws IOException {
        throw new IOException(this + " is read-only");
    }

    @Override  // rh.FileSystem
    public Source source(Path file) throws IOException {
        if(!PathChecks.isValid(file)) {
            c_2.v(file, "file not found: ");
            return null;
        }
        Path root = ResourceFileSystem.ROOT;
        // Unlike the other lookups, this passes false to canonicalize, and the relative string
        // goes straight to ClassLoader.getResource without consulting the roots.
        Path canonical = ServiceHost.canonicalize(root, file, false);
        String relativePath = canonical.relativeTo(root).bytes.utf8();
        URL resource = this.classLoader.getResource(relativePath);
        if(resource != null) {
            URLConnection connection = resource.openConnection();
            // Turning caching off gives this connection its own JarFile rather than a shared
            // cached one.
            if(connection instanceof JarURLConnection) {
                ((JarURLConnection)connection).setUseCaches(false);
            }
            InputStream inputStream = connection.getInputStream();
            // The returned Source wraps the connection's stream.
            return Streams.source(inputStream);
        }
        c_2.v(file, "file not found: ");
        return null;
    }
}
