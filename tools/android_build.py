#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): unpacks the AAR libraries, links the Android
resources with Debian's aapt and writes R.java for the app and every library package."""
import glob
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
CLASSES = os.path.join(TARGET, "classes")
TEST_CLASSES = os.path.join(TARGET, "test-classes")
WORK = os.path.join(TARGET, "aar-res")
GEN = os.path.join(TARGET, "generated-sources", "r")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
LSTAR = 0x0101055C


def unpack_classes(aar, z, dest):
    for name in z.namelist():
        if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
            with z.open(name) as f, open(os.path.join(TARGET, "tmp.jar"), "wb") as out:
                shutil.copyfileobj(f, out)
            with zipfile.ZipFile(os.path.join(TARGET, "tmp.jar")) as jar:
                for entry in jar.namelist():
                    if entry.endswith("/") or entry.startswith("META-INF/versions/"):
                        continue
                    if entry.startswith("META-INF/") and not entry.endswith(".kotlin_module"):
                        continue
                    jar.extract(entry, dest)
            os.remove(os.path.join(TARGET, "tmp.jar"))


def rewrite_values(text, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>\s*', "", text)
    text = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'<attr (?:format="[^"]*"\s+)?(name="android:[^"]+")(?:\s+format="[^"]*")?', r"<attr \1", text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', "", text)
    return inline_macros(text, macros)


def inline_macros(text, macros):
    return re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)


def too_new(folder):
    m = re.search(r"-v(\d+)$", folder)
    return m is not None and int(m.group(1)) > 29


def prepare_res(src, dest):
    macros = {}
    for path in glob.glob(os.path.join(src, "values*", "*.xml")):
        with open(path, encoding="utf-8") as f:
            for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read()):
                macros[name] = value.strip()
    for folder in sorted(os.listdir(src)):
        if too_new(folder):
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            out = os.path.join(dest, folder, name)
            if not name.endswith(".xml"):
                shutil.copy(path, out)
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            if folder.startswith("values"):
                text = rewrite_values(text, macros)
            else:
                text = text.replace('"@id/', '"@+id/')
                text = inline_macros(text, macros)
            with open(out, "w", encoding="utf-8") as f:
                f.write(text)


def unpack_aars():
    packages, res_dirs = [], []
    stamp = os.path.join(WORK, ".done")
    for aar in sorted(glob.glob(os.path.join(TARGET, "aar", "*.aar"))):
        base = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            if not os.path.exists(stamp):
                unpack_classes(aar, z, CLASSES)
                names = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
                raw = os.path.join(TARGET, "aar-raw", base)
                for n in names:
                    z.extract(n, raw)
                if names:
                    prepare_res(os.path.join(raw, "res"), os.path.join(WORK, base, "res"))
        if os.path.isdir(os.path.join(WORK, base, "res")):
            res_dirs.append(os.path.join(WORK, base, "res"))
    for aar in sorted(glob.glob(os.path.join(TARGET, "test-aar", "*.aar"))):
        if not os.path.exists(stamp):
            with zipfile.ZipFile(aar) as z:
                unpack_classes(aar, z, TEST_CLASSES)
    os.makedirs(WORK, exist_ok=True)
    open(stamp, "w").close()
    return packages, res_dirs


def fix_lstar(path):
    """Adds android:lStar (missing from the API 29 framework) to ColorStateListItem."""
    with open(path, encoding="utf-8") as f:
        text = f.read()
    m = re.search(r"(public static (?:final )?int\[\] ColorStateListItem = \{)([^}]*)\}", text)
    if not m or "0x0101055c" in m.group(2).lower():
        return
    values = [int(v.strip(), 16) for v in m.group(2).split(",") if v.strip()]
    values.append(LSTAR)
    values.sort()
    at = values.index(LSTAR)
    text = text[:m.start(2)] + " " + ", ".join("0x%08x" % v for v in values) + " " + text[m.end(2):]

    def shift(fm):
        index = int(fm.group(2))
        return fm.group(1) + str(index + 1 if index >= at else index) + ";"
    text = re.sub(r"(public static (?:final )?int ColorStateListItem_\w+ = )(\d+);", shift, text)
    text = text.replace(m.group(1), "public static int ColorStateListItem_android_lStar = %d;\n        %s" % (at, m.group(1)), 1)
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


def main():
    packages, res_dirs = unpack_aars()
    with open(MANIFEST, encoding="utf-8") as f:
        app_package = re.search(r'package="([^"]+)"', f.read()).group(1)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
           "--extra-packages", ":".join(p for p in packages if p != app_package),
           "-M", MANIFEST, "-I", FRAMEWORK, "-J", GEN, "-F", os.path.join(TARGET, "resources.ap_"),
           "-S", os.path.join(ROOT, "src", "main", "res")]
    for d in res_dirs:
        cmd += ["-S", d]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        return 1
    sources = sorted(glob.glob(os.path.join(GEN, "**", "R.java"), recursive=True))
    digest = hashlib.sha1()
    for path in sources:
        fix_lstar(path)
        with open(path, "rb") as f:
            digest.update(f.read())
    stamp = os.path.join(TARGET, "r.sha1")
    old = open(stamp).read() if os.path.exists(stamp) else ""
    if old != digest.hexdigest() or not os.path.exists(os.path.join(CLASSES, *app_package.split("."), "R.class")):
        subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "--release", "17", "-d", CLASSES] + sources, check=True)
        with open(stamp, "w") as f:
            f.write(digest.hexdigest())
    config = os.path.join(CLASSES, "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_custom_package=%s\n" % app_package)
    return 0


if __name__ == "__main__":
    sys.exit(main())
