#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for (see ../shared/ANDROID-BUILD.md):
unpack the AARs' classes, compile the app's and the libraries' resources with Debian's aapt v1
into target/app.ap_, and write R classes for the app and for every library package.
Usage: android.py <project dir> <target dir> <local maven repository>"""
import os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

project, target, m2 = sys.argv[1:4]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
aar_dir, work = os.path.join(target, 'aars'), os.path.join(target, 'aar')
gen = os.path.join(target, 'generated-sources', 'r')


def unzip_classes(jar, out):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if not n.endswith('/') and n != 'META-INF/MANIFEST.MF':
                z.extract(n, out)


# 1. AAR classes: main ones into target/classes, test-only ones (Robolectric's) beside it.
main_aars = sorted(os.listdir(os.path.join(aar_dir, 'main')))
libs = []
for scope, out in (('main', 'classes'), ('test', 'aar-test-classes')):
    for f in sorted(os.listdir(os.path.join(aar_dir, scope))):
        if scope == 'test' and f in main_aars:
            continue
        d = os.path.join(work, f[:-4])
        if not os.path.isdir(d):
            zipfile.ZipFile(os.path.join(aar_dir, scope, f)).extractall(d)
        libs_dir = os.path.join(d, 'libs')
        for jar in ['classes.jar'] + ['libs/' + j for j in (sorted(os.listdir(libs_dir)) if os.path.isdir(libs_dir) else [])]:
            if os.path.exists(os.path.join(d, jar)):
                unzip_classes(os.path.join(d, jar), os.path.join(target, out))
        if scope == 'main':
            libs.append(f[:-4])

# 2. Order the libraries: each before the libraries it depends on (the first -S that defines a resource wins).
def artifact_of(name):
    m = re.match(r'(.+?)-(\d[\w.\-]*)$', name)
    return m.group(1), m.group(2)

by_artifact = {artifact_of(n)[0]: n for n in libs}


def pom_deps(name):
    a, v = artifact_of(name)
    for pom_path in pom_index.get((a, v), []):
        text = open(pom_path, encoding='utf-8', errors='replace').read()
        return [by_artifact[d] for d in re.findall(r'<artifactId>([^<]+)</artifactId>', text.split('<dependencies>', 1)[-1])
                if d in by_artifact and d != a]
    return []


pom_index = {}
for name in libs:
    a, v = artifact_of(name)
    pom_index[(a, v)] = []
for root, _, files in os.walk(m2):
    for f in files:
        if f.endswith('.pom'):
            a_v = f[:-4]
            for (a, v) in pom_index:
                if a_v == '%s-%s' % (a, v) and root.endswith(os.path.join(a, v)):
                    pom_index[(a, v)].append(os.path.join(root, f))
ordered, seen = [], set()


def visit(n):
    if n in seen:
        return
    seen.add(n)
    for d in pom_deps(n):
        visit(d)
    ordered.append(n)


for n in libs:
    visit(n)
ordered.reverse()

# 3. Stage each res/ folder in a form aapt v1 accepts (the rewrites change no meaning).
framework_attrs = set(re.findall(r'android:attr/(\w+):', subprocess.run(
    ['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout))
stage = os.path.join(target, 'res')
shutil.rmtree(stage, ignore_errors=True)


def too_new(folder):
    return any(re.fullmatch(r'v(\d+)', q) and int(q[1:]) >= 30 for q in folder.split('-')[1:])


def stage_res(src, dst, app=False):
    macros = {}
    for root, _, files in os.walk(src):
        for f in files:
            if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(root, f), encoding='utf-8').read()):
                    macros[m.group(1)] = m.group(2)
    for folder in sorted(os.listdir(src)):
        if too_new(folder):
            continue
        out_folder = folder.replace('navigation', 'xml') if app else folder
        for f in sorted(os.listdir(os.path.join(src, folder))):
            path, out = os.path.join(src, folder, f), os.path.join(dst, out_folder, f)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copy(path, out)
                continue
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            if folder.startswith('values'):
                text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
                text = re.sub(r'<id (name="[^"]+")\s*/>', r'<item type="id" \1/>', text)
                text = re.sub(r'<dimen (name="[^"]+")>([^<]*%)</dimen>', r'<item type="dimen" format="fraction" \1>\2</item>', text)
                text = re.sub(r'<attr format="[^"]*" (name="android:\w+")', r'<attr \1', text)
                text = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r'\1', text)
                text = re.sub(r'<attr name="android:(\w+)"\s*/>',
                              lambda m: m.group(0) if m.group(1) in framework_attrs else '<attr name="android_%s" format="float"/>' % m.group(1), text)
                text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>',
                              lambda m: m.group(0) if m.group(1) in framework_attrs else '', text)
            else:
                text = text.replace('"@id/', '"@+id/')
                text = re.sub(r'\s+android:(\w+)="[^"]*"',
                              lambda m: m.group(0) if m.group(1) in framework_attrs else '', text)
            if app:
                text = text.replace('@navigation/', '@xml/')
            open(out, 'w', encoding='utf-8').write(text)


app_res = os.path.join(project, 'src', 'main', 'res')
res_args = []
if os.path.isdir(app_res):
    stage_res(app_res, os.path.join(stage, 'app'), app=True)
    res_args += ['-S', os.path.join(stage, 'app')]
for n in ordered:
    if os.path.isdir(os.path.join(work, n, 'res')):
        stage_res(os.path.join(work, n, 'res'), os.path.join(stage, n))
        res_args += ['-S', os.path.join(stage, n)]

# 4. One resource table and the app's R.java.
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
                '-M', os.path.join(project, 'src', 'main', 'AndroidManifest.xml'), '-I', FRAMEWORK,
                '-J', gen, '-F', os.path.join(target, 'app.ap_')] + res_args, check=True)
app_package = ET.parse(os.path.join(project, 'src', 'main', 'AndroidManifest.xml')).getroot().get('package')
r_path = os.path.join(gen, *app_package.split('.'), 'R.java')
r_text = open(r_path, encoding='utf-8').read()
ids = {}
cls = None
for line in r_text.splitlines():
    m = re.match(r'\s*public static final class (\w+)', line)
    if m:
        cls = m.group(1)
    m = re.match(r'\s*public static (?:final )?(int\[\]|int) (\w+)\s*=\s*(.*?);?$', line)
    if m:
        ids[(cls, m.group(2))] = m.group(3).rstrip(';')
# aapt v1 knows no navigation type: the graphs compiled as xml; R.navigation holds the same ids.
nav_dir = os.path.join(app_res, 'navigation')
if os.path.isdir(nav_dir):
    names = [f[:-4] for f in sorted(os.listdir(nav_dir))]
    r_text = r_text.replace('public final class R {', 'public final class R {\n    public static final class navigation {\n' +
                            ''.join('        public static int %s = %s;\n' % (n, ids[('xml', n)]) for n in names) + '    }', 1)
    open(r_path, 'w', encoding='utf-8').write(r_text)
# app R.java joins arrays over several lines: read styleable arrays again in whole.
for m in re.finditer(r'public static final int\[\] (\w+) = \{([^}]*)\}', r_text):
    ids[('styleable', m.group(1))] = '{' + ' '.join(m.group(2).split()) + '}'

# 5. Each library's R: the symbols of its R.txt, with the app's ids.
for n in libs:
    r_txt = os.path.join(work, n, 'R.txt')
    if not os.path.exists(r_txt):
        continue
    package = ET.parse(os.path.join(work, n, 'AndroidManifest.xml')).getroot().get('package')
    classes = {}
    for line in open(r_txt, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) < 3:
            continue
        kind, typ, name = parts[:3]
        value = ids.get((typ, name), '{}' if kind == 'int[]' else '0')
        classes.setdefault(typ, []).append('        public static %s %s = %s;\n' % (kind, name, value))
    out = os.path.join(gen, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, 'w', encoding='utf-8') as w:
        w.write('package %s;\n\npublic final class R {\n' % package)
        for typ, fields in classes.items():
            w.write('    public static final class %s {\n%s    }\n' % (typ, ''.join(fields)))
        w.write('}\n')
