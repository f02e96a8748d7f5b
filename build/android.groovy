// Android glue for a plain Maven build (runs in generate-sources via gmavenplus).
//  1. every resolved AAR: unpack it, swap the artifact's file for its classes.jar and give it the
//     'jar' artifact handler, so compiler, kotlinc and surefire put it on their class paths;
//  2. aapt (Debian's) links src/main/res + all AARs' res against the framework resources into
//     target/resources.ap_ and writes R.java for the app and, via --extra-packages, for every
//     library package (same ids as in resources.ap_);
//  3. adds target/generated-sources/aapt as a compile source root.
//  4. compiles src/main/java and stubs/ less the files listed in build/excluded-sources.txt: copies the
//     included sources to target/included-sources and makes that the only main compile source root;
//  5. writes target/classpath.txt (compile + test class path, AARs as classes.jar) for the start script.
// Needs only Debian's `aapt` on the PATH (apt-get install aapt); override with -Daapt.executable=...
// Bound by gmavenplus: project, session, log.
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import java.util.zip.ZipEntry
import org.apache.maven.artifact.handler.manager.ArtifactHandlerManager

def prop = { String k -> session.userProperties.getProperty(k) ?: project.properties.getProperty(k) }
File target = new File(project.build.directory)
File aarRoot = new File(target, 'aar')
File genDir = new File(target, 'generated-sources/aapt')
File symbolsDir = new File(target, 'aapt')
File resApk = new File(target, 'resources.ap_')
File manifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
File appRes = new File(project.basedir, 'src/main/res')
File appAssets = new File(project.basedir, 'src/main/assets')

def unzip = { File zip, File dest ->
    dest.deleteDir(); dest.mkdirs()
    String root = dest.canonicalPath + File.separator
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            File f = new File(dest, e.name)
            if (!f.canonicalPath.startsWith(root)) throw new IllegalStateException("bad zip entry ${e.name} in ${zip}")
            if (e.directory) { f.mkdirs() } else {
                f.parentFile.mkdirs()
                f.withOutputStream { os -> os << zf.getInputStream(e) }
            }
        }
    }
}

def jarHandler = session.container.lookup(ArtifactHandlerManager).getArtifactHandler('jar')
List<File> libRes = []
List<String> libPackages = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    File dir = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.version}")
    File stamp = new File(dir, '.unpacked')
    if (!stamp.exists() || stamp.lastModified() < a.file.lastModified()) {
        unzip(a.file, dir)
        // aapt 1 knows no <id name="x"/> (an aapt2-era shorthand): rewrite it to <item type="id" .../>
        if (new File(dir, 'res').isDirectory()) new File(dir, 'res').eachFileRecurse { f ->
            if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
                String t = f.getText('UTF-8')
                String u = t.replaceAll(/<id(\s[^>]*?)\/>/, '<item type="id"$1/>')
                            .replaceAll(/<id(\s[^>]*?)>(.*?)<\/id>/, '<item type="id"$1>$2</item>')
                if (u != t) f.setText(u, 'UTF-8')
            }
        }
        stamp.text = a.file.path
    }
    File classes = new File(dir, 'classes.jar')
    if (!classes.exists()) throw new IllegalStateException("no classes.jar in ${a}")
    // some AARs bundle more jars in libs/ (e.g. emoji2's repackaged flatbuffers): merge them in
    List<File> extraJars = (new File(dir, 'libs').listFiles() ?: []).findAll { it.name.endsWith('.jar') }.sort()
    if (extraJars) {
        File merged = new File(dir, 'classes-with-libs.jar')
        if (!merged.exists() || merged.lastModified() < stamp.lastModified()) {
            Set<String> seen = new HashSet<>()
            merged.withOutputStream { fos ->
                new ZipOutputStream(fos).withCloseable { zos ->
                    ([classes] + extraJars).each { j ->
                        new ZipFile(j).withCloseable { zf ->
                            zf.entries().each { e ->
                                if (e.directory || !seen.add(e.name)) return
                                zos.putNextEntry(new ZipEntry(e.name))
                                zos << zf.getInputStream(e)
                                zos.closeEntry()
                            }
                        }
                    }
                }
            }
        }
        classes = merged
    }
    a.file = classes
    a.artifactHandler = jarHandler
    if (a.scope in ['compile', 'runtime']) {
        String pkg = new groovy.xml.XmlSlurper().parse(new File(dir, 'AndroidManifest.xml')).@package.text()
        libPackages << pkg
        File res = new File(dir, 'res')
        if (res.isDirectory() && res.list().length > 0) libRes << res
    }
}
libPackages = libPackages.unique().sort()
log.info("android: ${project.artifacts.count { it.type == 'aar' }} AARs on the class path, ${libRes.size()} res folders, ${libPackages.size()} library packages")

// framework resources to link against (a folder or an .apk/.jar holding resources.arsc):
// target/android-framework, unpacked from org.robolectric:android-all by maven-dependency-plugin
File frameworkRes = new File(prop('android.framework.res') ?: new File(target, 'android-framework').path)
if (!new File(frameworkRes, 'resources.arsc').isFile() && !frameworkRes.isFile())
    throw new IllegalStateException("no framework resources at ${frameworkRes}")

genDir.deleteDir(); genDir.mkdirs(); symbolsDir.mkdirs()
List<String> cmd = [prop('aapt.executable'), 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch',
        '-M', manifest.path,
        '-I', frameworkRes.path,
        '-S', appRes.path]
libRes.each { cmd += ['-S', it.path] }
if (appAssets.isDirectory()) cmd += ['-A', appAssets.path]   // binary-mode Robolectric reads assets from the apk
cmd += ['-J', genDir.path, '-F', resApk.path, '--output-text-symbols', symbolsDir.path,
        '--extra-packages', libPackages.join(':')]
new File(symbolsDir, 'aapt-command.txt').text = cmd.join('\n') + '\n'
def proc
try {
    proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
} catch (IOException e) {
    throw new IllegalStateException("cannot run '${cmd[0]}': install Debian's aapt (apt-get install aapt) or set -Daapt.executable=...", e)
}
String out = proc.inputStream.text
int rc = proc.waitFor()
if (out.trim()) new File(symbolsDir, 'aapt-output.txt').text = out
if (rc != 0) {
    log.error(out)
    throw new IllegalStateException("aapt failed with exit code ${rc} (command in ${symbolsDir}/aapt-command.txt)")
}

project.addCompileSourceRoot(genDir.path)

// 4. the included sources: src/main/java and stubs/ less build/excluded-sources.txt
File srcOut = new File(target, 'included-sources')
Set<String> excluded = new File(project.basedir, 'build/excluded-sources.txt').readLines()
        .collect { it.replaceAll(/#.*$/, '').trim() }.findAll { it }.toSet()
srcOut.deleteDir(); srcOut.mkdirs()
int copied = 0
['src/main/java', 'stubs'].each { root ->
    File rootDir = new File(project.basedir, root)
    if (!rootDir.isDirectory()) return
    rootDir.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!(f.name.endsWith('.java') || f.name.endsWith('.kt'))) return
        String rel = rootDir.toPath().relativize(f.toPath()).toString()
        if (excluded.contains(root + '/' + rel)) return
        File dest = new File(srcOut, rel)
        dest.parentFile.mkdirs()
        dest.bytes = f.bytes
        copied++
    }
}
project.compileSourceRoots.removeAll { it.startsWith(new File(project.basedir, 'src/main').path) }
project.addCompileSourceRoot(srcOut.path)
log.info("sources: ${copied} files compiled, ${excluded.size()} left out (build/excluded-sources.txt)")

// 5. the class path for the start script
new File(target, 'classpath.txt').text = project.artifacts.findAll { it.file != null }.collect { it.file.path }.join(File.pathSeparator)
