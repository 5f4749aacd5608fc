// The Android part of the build, run by gmavenplus in generate-sources:
//  1. copies src/main/java, less the patterns of the build.excludes property (but with those of
//     build.includes), to target/build-src;
//  2. unpacks every AAR dependency (jetified first where jetify.artifacts names it): its classes
//     into target/classes, its res/ (patched for aapt v1) and its manifest's package for aapt;
//  3. merges the libraries' manifest entries into the app's (target/AndroidManifest.xml);
//  4. runs Debian's aapt over src/main/res, stubs/*/res and the libraries' res, writing R.java for
//     ningbo.flutter_vallalix and every package in r.packages or a library manifest, and
//     target/resources.ap_ for Robolectric;
//  5. compiles those R classes into target/classes (only when aapt's output changed).
import groovy.ant.AntBuilder
import com.android.tools.build.jetifier.core.config.ConfigParser
import com.android.tools.build.jetifier.processor.FileMapping
import com.android.tools.build.jetifier.processor.Processor

def ant = new AntBuilder()
ant.project.buildListeners.each { it.messageOutputLevel = 1 }
def base = project.basedir
def target = new File(project.build.directory)
def classes = new File(project.build.outputDirectory)
def testClasses = new File(project.build.testOutputDirectory)
def props = project.properties
classes.mkdirs()
testClasses.mkdirs()

// 1. sources
def excludes = (props['build.excludes'] ?: '').split(/[\s,]+/).findAll { it }
def includes = (props['build.includes'] ?: '').split(/[\s,]+/).findAll { it }
ant.sync(todir: "$target/build-src", includeEmptyDirs: false) {
    fileset(dir: "$base/src/main/java") { excludes.each { exclude(name: it) } }
    if (includes) fileset(dir: "$base/src/main/java") { includes.each { include(name: it) } }
}

// 2. AARs
def jetify = (props['jetify.artifacts'] ?: '').split(',')*.trim().findAll { it }
def wantsJetify = { a -> jetify.any { j -> j.contains(':') ? j == "${a.artifactId}:${a.groupId}" : j == a.artifactId } }
def aarRoot = new File(target, 'aar')
def libRes = []
def libPackages = [] as LinkedHashSet
project.artifacts.findAll { it.type == 'aar' }.sort { it.id }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}_${a.artifactId}-${a.version}")
    def done = new File(dir, '.done')
    if (!done.exists()) {
        ant.delete(dir: dir, quiet: true)
        dir.mkdirs()
        def aar = a.file
        if (wantsJetify(a)) {
            def out = new File(dir, "jetified.aar")
            def proc = Processor.getField('Companion').get(null).createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, (String) null)
            proc.transform2([new FileMapping(aar, out)] as Set, false, true)
            aar = out
        }
        ant.unzip(src: aar, dest: "$dir/x")
        def jars = [new File(dir, 'x/classes.jar')] + (new File(dir, 'x/libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])
        jars.findAll { it.exists() }.each { jar ->
            ant.unzip(src: jar, dest: a.scope == 'test' ? testClasses : classes, overwrite: true) { patternset { exclude(name: 'META-INF/MANIFEST.MF') } }
        }
        def res = new File(dir, 'x/res')
        if (res.exists()) {
            res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
                if (!f.name.endsWith('.xml')) return
                def text = f.getText('UTF-8')
                def patched = text
                if (f.parentFile.name.startsWith('values')) {
                    patched = patched.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                    patched = patched.replaceAll(/<id\s+name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
                    patched = patched.replaceAll(/(<attr\b[^>]*?)\s+format="[^"]*"([^>]*\bname="android:[^"]+")/, '$1$2')
                    patched = patched.replaceAll(/(<attr\b[^>]*\bname="android:[^"]+"[^>]*?)\s+format="[^"]*"/, '$1')
                } else {
                    patched = patched.replace('"@id/', '"@+id/')
                }
                if (patched != text) f.setText(patched, 'UTF-8')
            }
        }
        done.text = ''
    }
    def res = new File(dir, 'x/res')
    if (a.scope == 'test') return
    if (res.exists() && res.list().length > 0) libRes << res
    def manifest = new File(dir, 'x/AndroidManifest.xml')
    if (manifest.exists()) {
        def pkg = new groovy.xml.XmlSlurper().parse(manifest).@package.text()
        if (pkg) libPackages << pkg
    }
}

// 3. the merged manifest (as the Android build's merger makes it): the app's manifest with the
//    libraries' components and permissions, ${applicationId} filled in; aapt and Robolectric read it
def srcManifest = new File(base, 'src/main/AndroidManifest.xml')
def appManifest = new File(target, 'AndroidManifest.xml')
def libManifests = project.artifacts.findAll { it.type == 'aar' && it.scope != 'test' }
        .collect { new File(aarRoot, "${it.groupId}_${it.artifactId}-${it.version}/x/AndroidManifest.xml") }.findAll { it.exists() }
if (!appManifest.exists() || ([srcManifest] + libManifests)*.lastModified().max() > appManifest.lastModified()) {
    def ANDROID = 'http://schemas.android.com/apk/res/android'
    def dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance()
    dbf.namespaceAware = true
    def doc = dbf.newDocumentBuilder().parse(srcManifest)
    def appId = doc.documentElement.getAttribute('package')
    def application = doc.getElementsByTagName('application').item(0)
    def names = { parent, tag -> (0..<parent.childNodes.length).collect { parent.childNodes.item(it) }
            .findAll { it.nodeType == org.w3c.dom.Node.ELEMENT_NODE && it.tagName == tag }*.getAttributeNS(ANDROID, 'name') as Set }
    libManifests.each { f ->
        def lib = dbf.newDocumentBuilder().parse(f).documentElement
        (0..<lib.childNodes.length).collect { lib.childNodes.item(it) }.findAll { it.nodeType == org.w3c.dom.Node.ELEMENT_NODE }.each { el ->
            if (el.tagName == 'uses-permission' && !(el.getAttributeNS(ANDROID, 'name') in names(doc.documentElement, 'uses-permission'))) {
                doc.documentElement.insertBefore(doc.importNode(el, true), application)
            } else if (el.tagName == 'application') {
                (0..<el.childNodes.length).collect { el.childNodes.item(it) }
                        .findAll { it.nodeType == org.w3c.dom.Node.ELEMENT_NODE && it.tagName in ['activity', 'provider', 'service', 'receiver'] }
                        .findAll { !(it.getAttributeNS(ANDROID, 'name') in names(application, it.tagName)) }
                        .each { application.appendChild(doc.importNode(it, true)) }
            }
        }
    }
    def out = new StringWriter()
    def tf = javax.xml.transform.TransformerFactory.newInstance().newTransformer()
    tf.transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(out))
    appManifest.setText(out.toString().replace('${applicationId}', appId), 'UTF-8')
}

// 4. aapt
def ownRes = [new File(base, 'src/main/res')] + (new File(base, 'stubs').listFiles()?.collect { new File(it, 'res') }?.findAll { it.isDirectory() } ?: [])
def assets = new File(base, 'src/main/assets')
def rDir = new File(target, 'generated-sources/r')
def apk = new File(target, 'resources.ap_')
def packages = (props['r.packages'].split(':') as List) + (libPackages as List)
packages = packages.findAll { it && it != 'ningbo.flutter_vallalix' }.unique()
def inputs = [appManifest] + ownRes.findAll { it.exists() } + (assets.exists() ? [assets] : []) + libRes
def newest = inputs.collect { f -> f.isDirectory() ? ([f.lastModified()] + f.listFiles().collect { d -> d.isDirectory() ? ([d.lastModified()] + d.listFiles()*.lastModified()).max() : d.lastModified() }).max() : f.lastModified() }.max()
def stamp = new File(target, 'aapt.args')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', appManifest.path, '-I', props['android.framework'],
           '-J', rDir.path, '-F', apk.path, '--extra-packages', packages.join(':')]
ownRes.findAll { it.exists() }.each { cmd += ['-S', it.path] }
libRes.each { cmd += ['-S', it.path] }
if (assets.exists()) cmd += ['-A', assets.path]
def rClassesStamp = new File(target, 'r-classes.done')
if (!apk.exists() || apk.lastModified() < newest || !stamp.exists() || stamp.text != cmd.join('\n')) {
    ant.delete(dir: rDir, quiet: true)
    rDir.mkdirs()
    log.info("aapt over ${ownRes.size()} own and ${libRes.size()} library res folders, ${packages.size() + 1} R packages")
    def p = cmd.execute()
    def err = new StringBuffer()
    p.consumeProcessErrorStream(err)
    p.inputStream.eachLine { log.info(it) }
    if (p.waitFor() != 0) {
        apk.delete()
        throw new RuntimeException("aapt failed:\n$err")
    }
    if (err) log.warn(err.toString())
    stamp.text = cmd.join('\n')
    rClassesStamp.delete()
}

// 5. R classes
if (!rClassesStamp.exists()) {
    def sources = []
    rDir.eachFileRecurse(groovy.io.FileType.FILES) { if (it.name == 'R.java') sources << it.path }
    def argFile = new File(target, 'r-sources.txt')
    argFile.text = sources.collect { '"' + it + '"' }.join('\n')
    def javac = new File(System.getProperty('java.home'), 'bin/javac').path
    def p = [javac, '-J-Xmx2g', '-nowarn', '-encoding', 'UTF-8', '-source', '8', '-target', '8', '-Xlint:-options',
             '-implicit:none', '-d', classes.path, "@${argFile.path}"].execute()
    def out = new StringBuffer()
    p.consumeProcessOutput(out, out)
    if (p.waitFor() != 0) throw new RuntimeException("javac of R failed:\n$out")
    rClassesStamp.text = ''
    log.info("compiled ${sources.size()} R classes")
}
