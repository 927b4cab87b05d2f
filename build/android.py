#!/usr/bin/env python3
"""The Android part of the Maven build, run by maven-antrun at generate-sources.

1. Unpacks every AAR that maven-dependency-plugin copied to target/aars: its classes (and libs/*.jar)
   go to target/classes, where javac, kotlinc and surefire see them; SmartRefreshLayout's classes,
   built against the old support library, get the support names mapped to androidx.
2. Copies each AAR's res/ to target/aar-res, mended where Debian's aapt (v1, API 29) can't read it.
3. Runs aapt over src/main/res (first, so that it wins) and the AARs' res: the app's R in every R package
   of the app, target/resources.ap_ and target/R.txt.
4. Writes each AAR's R from its own R.txt with the app's final values.
5. Writes com/android/tools/test_config.properties, which Robolectric reads.
Usage: android.py <basedir> <target>
"""
import os, re, shutil, struct, subprocess, sys, zipfile

base, target = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# The package of the app's R; the application id is the manifest's package, which Robolectric reads.
APP_PACKAGE = "com.belnetec.app"
EXTRA_PACKAGES = ["com.belnetec.common", "com.belnetec.imui", "com.belnetec.picture.lib",
                  "com.belnetec.permissions", "com.belnetec.devpkg", "com.belnetec.baselibrary",
                  "com.belnetec.recyclerhelper", "com.zaaach.citypicker"]
# AARs whose res aapt must not read: zxing-lite's res needs viewfinderview, which is not served.
RES_SKIP = ("zxing-lite",)
# AARs whose Java 7 classes lack the stack map frames a JVM verifier needs from class version 51 on
# (their shrinker dropped them; Android's dex does not need them): marked version 50, which the JVM
# verifies by type inference instead.
NO_FRAMES = ("wechat-sdk-android",)
SUPPORT_TO_ANDROIDX = [
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v4/view/NestedScrolling", "androidx/core/view/NestedScrolling"),
    ("android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"),
    ("android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/animation/FastOutSlowInInterpolator",
     "androidx/interpolator/view/animation/FastOutSlowInInterpolator"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
]


def remap_class(data):
    """Rewrites the CONSTANT_Utf8 entries of a class file with SUPPORT_TO_ANDROIDX."""
    count = struct.unpack(">H", data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in SUPPORT_TO_ANDROIDX:
                text = text.replace(old.encode(), new.encode())
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            pos += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5,
                    18: 5, 19: 3, 20: 3}[tag]
            out.append(data[pos:pos + size])
            pos += size
            if tag in (5, 6):
                i += 1
        i += 1
    out.append(data[pos:])
    return b"".join(out)


def unpack_jar(jar_bytes, dest, remap, no_frames=False):
    import io
    with zipfile.ZipFile(io.BytesIO(jar_bytes)) as z:
        for n in z.namelist():
            if n.endswith("/") or n.startswith("META-INF") and not n.endswith(".kotlin_module") or n.endswith("module-info.class"):
                continue
            data = z.read(n)
            if remap and n.endswith(".class"):
                data = remap_class(data)
            if no_frames and n.endswith(".class") and data[6:8] == b"\x00\x33":
                data = data[:6] + b"\x00\x32" + data[8:]
            p = os.path.join(dest, n)
            os.makedirs(os.path.dirname(p), exist_ok=True)
            with open(p, "wb") as f:
                f.write(data)


def dedup_styleable(m):
    seen, out = set(), []
    for line in m.group(0).split("\n"):
        a = re.search(r'<attr\b[^>]*name="([^"]+)"', line)
        if a and a.group(1) in seen and "/>" in line:
            continue
        if a:
            seen.add(a.group(1))
        out.append(line)
    return "\n".join(out)


def fix_values(text):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", dedup_styleable, text, flags=re.S)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\b[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
    if 'name="android:lStar"' in text:
        text = text.replace('<attr name="android:lStar"/>', '<attr name="lStar"/>')
        if '<attr format="float" name="lStar"/>' not in text and '<attr name="lStar" format="float"/>' not in text:
            text = text.replace("<resources>", '<resources>\n    <attr name="lStar" format="float"/>', 1)
    return text


def copy_res(src, dest):
    macros = {}
    for folder in os.listdir(src):
        for name in os.listdir(os.path.join(src, folder)):
            if folder.startswith("values") and name.endswith(".xml"):
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>',
                                         open(os.path.join(src, folder, name), encoding="utf-8").read()))
    for folder in sorted(os.listdir(src)):
        m = re.search(r"-v(\d+)$", folder)
        if m and int(m.group(1)) >= 30:
            continue
        for name in os.listdir(os.path.join(src, folder)):
            sp, dp = os.path.join(src, folder, name), os.path.join(dest, folder, name)
            os.makedirs(os.path.dirname(dp), exist_ok=True)
            if name.endswith(".xml"):
                text = open(sp, encoding="utf-8").read()
                for k, v in macros.items():
                    text = text.replace('"@macro/%s"' % k, '"%s"' % v).replace(">@macro/%s<" % k, ">%s<" % v)
                if folder.startswith("values"):
                    text = fix_values(text)
                text = text.replace('android:lStar="', 'app:lStar="')
                if 'app:lStar="' in text and "xmlns:app=" not in text:
                    text = re.sub(r"<(\w+)", r'<\1 xmlns:app="http://schemas.android.com/apk/res-auto"', text, 1)
                if folder.startswith("layout"):
                    text = re.sub(r'"@id/', '"@+id/', text)
                open(dp, "w", encoding="utf-8").write(text)
            else:
                shutil.copyfile(sp, dp)


def read_rtxt(path):
    rows = []
    for line in open(path, encoding="utf-8"):
        parts = line.strip().split(" ", 3)
        if len(parts) == 4:
            rows.append(parts)
    return rows


def write_r(package, rows, values, gen):
    by_type = {}
    for kind, typ, name, _ in rows:
        by_type.setdefault(typ, []).append((kind, name))
    lines = ["package %s;" % package, "", "public final class R {"]
    for typ in sorted(by_type):
        lines.append("  public static final class %s {" % typ)
        for kind, name in by_type[typ]:
            value = values.get((typ, name))
            if value is None and "_android_" in name:
                value = values.get((typ, name.replace("_android_", "_")))
            if value is None:
                continue
            lines.append("    public static %s %s = %s;" % (kind, name, value))
        lines.append("  }")
    lines.append("}")
    d = os.path.join(gen, *package.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w", encoding="utf-8").write("\n".join(lines) + "\n")


def main():
    aars_dir, classes = os.path.join(target, "aars"), os.path.join(target, "classes")
    res_root, gen = os.path.join(target, "aar-res"), os.path.join(target, "generated-sources", "r")
    shutil.rmtree(res_root, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    os.makedirs(gen)
    libs = []
    for aar in sorted(os.listdir(aars_dir) if os.path.isdir(aars_dir) else []):
        if not aar.endswith(".aar"):
            continue
        name = aar[:-4]
        with zipfile.ZipFile(os.path.join(aars_dir, aar)) as z:
            names = z.namelist()
            remap = name.startswith("refresh-")
            for n in names:
                if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                    unpack_jar(z.read(n), classes, remap, name.startswith(NO_FRAMES))
            manifest = z.read("AndroidManifest.xml").decode("utf-8") if "AndroidManifest.xml" in names else ""
            package = re.search(r'package="([^"]+)"', manifest)
            has_res = any(n.startswith("res/") and not n.endswith("/") for n in names)
            if has_res and not name.startswith(RES_SKIP):
                tmp = os.path.join(target, "aar-tmp", name)
                shutil.rmtree(tmp, ignore_errors=True)
                for n in names:
                    if n.startswith("res/") and not n.endswith("/"):
                        z.extract(n, tmp)
                copy_res(os.path.join(tmp, "res"), os.path.join(res_root, name))
            if "R.txt" in names and package and not name.startswith(RES_SKIP):
                rtxt = os.path.join(target, "aar-tmp", name + ".R.txt")
                os.makedirs(os.path.dirname(rtxt), exist_ok=True)
                open(rtxt, "wb").write(z.read("R.txt"))
                libs.append((package.group(1), rtxt))
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(base, "src/main/AndroidManifest.xml"), "-S", os.path.join(base, "src/main/res")]
    for name in sorted(os.listdir(res_root)) if os.path.isdir(res_root) else []:
        cmd += ["-S", os.path.join(res_root, name)]
    assets = os.path.join(base, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "--custom-package", APP_PACKAGE, "--extra-packages", ":".join(EXTRA_PACKAGES),
            "-J", gen, "-F", os.path.join(target, "resources.ap_"), "--output-text-symbols", target]
    if subprocess.run(cmd, stdout=subprocess.DEVNULL).returncode != 0:
        sys.exit("aapt failed")
    values = {(typ, name): value for _, typ, name, value in read_rtxt(os.path.join(target, "R.txt"))}
    own = {APP_PACKAGE, *EXTRA_PACKAGES}
    sources = []
    for root, _, files in os.walk(os.path.join(base, "src/main/java")):
        sources += [open(os.path.join(root, f), encoding="utf-8").read() for f in files]
    for package, rtxt in libs:
        if package not in own:
            rows = read_rtxt(rtxt)
            # names the project's code reads from this library's R that the library itself lacks
            known = {(typ, name) for _, typ, name, _ in rows}
            for text in sources:
                for typ, name in re.findall(re.escape(package) + r"\.R\.(\w+)\.(\w+)", text):
                    if (typ, name) not in known and typ != "styleable":
                        rows.append(("int", typ, name, "0"))
                        known.add((typ, name))
            write_r(package, rows, values, gen)
    config = os.path.join(classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(base, "src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))


main()
