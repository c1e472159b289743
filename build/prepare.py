#!/usr/bin/env python3
"""Build step run by Maven (exec-maven-plugin, generate-sources) before the compilers.

1. AARs: Maven puts no AAR on a class path. Each AAR that maven-dependency-plugin copied to target/aar/
   has its classes.jar and libs/*.jar unpacked into target/classes (test-only AARs into target/test-classes),
   its res/ and R.txt kept under target/aar-res/ for aapt.
2. Sources: src/main/java less the files and folders named in not-yet-built.txt, copied to target/build-src
   (the source root that kotlinc and javac both read, so both see the same set).
3. Resources: Debian's aapt packages src/main/res (and src/main/assets as the apk's assets), then each AAR's res/ (--auto-add-overlay), into
   target/resources.ap_ and writes R.txt (aapt v1 writes it only beside -J); from R.txt this writes R for the app package and,, with the same ids, R for each
   project package that the code takes R from and for each library's own package (its own R.txt names), and
   compiles them into target/classes. Robolectric finds the apk through com/android/tools/test_config.properties.
"""
import fnmatch
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, "target")
JAVA = os.path.join(BASE, "src/main/java")
RES = os.path.join(BASE, "src/main/res")
ASSETS = os.path.join(BASE, "src/main/assets")
MANIFEST = os.path.join(BASE, "src/main/AndroidManifest.xml")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.syledex.mkseo.passorder"


def log(*a):
    print("[prepare]", *a, flush=True)


def aars(folder):
    out = {}
    for root, _, files in os.walk(folder):
        for f in files:
            if f.endswith(".aar"):
                out[f[:-4]] = os.path.join(root, f)
    return out


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        jars = [n for n in names if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for j in jars:
            tmp = os.path.join(T, "aar-tmp.jar")
            with open(tmp, "wb") as fh:
                fh.write(z.read(j))
            with zipfile.ZipFile(tmp) as cj:
                for n in cj.namelist():
                    if n.endswith("/") or n.startswith("META-INF/") and not (n.startswith("META-INF/services/") or n.endswith(".kotlin_module")):
                        continue
                    p = os.path.join(dest, n)
                    os.makedirs(os.path.dirname(p), exist_ok=True)
                    with open(p, "wb") as fh:
                        fh.write(cj.read(n))
            os.remove(tmp)


def fix_values(text):
    # Debian's framework-res is API 29: resource folders for API 30 and up (v30, v31, ...) are left out.
    # aapt v1 knows no <id name=".."/> (aapt2 only) and no android:lStar (API 31) against framework-res API 29
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item name="\1" type="id"/>', text)
    text = re.sub(r"\s*<item name=\"android:lStar\"[^<]*</item>", "", text)
    text = re.sub(r"\s*<attr name=\"android:lStar\"\s*/>", "", text)
    text = re.sub(r"\s+android:lStar=\"[^\"]*\"", "", text)

    text = re.sub(r"<dimen name=\"([^\"]+)\">([\d.]+%)</dimen>", r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r"<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", r'<attr name="\1"', text)

    def dedupe(m):  # aapt v1 rejects an attr named twice in one declare-styleable
        seen, out = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r"<attr name=\"([^\"]+)\"\s*/>", line)
            if a and a.group(1) in seen:
                continue
            if a:
                seen.add(a.group(1))
            out.append(line)
        return "\n".join(out)
    return re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, text, flags=re.S)


def expand_macros(files):
    """aapt2's <macro> (aapt v1 has none): drop the definitions and put each macro's value where it is used."""
    macros = {}
    for p in files:
        text = open(p, encoding="utf-8").read()
        if "<macro" in text:
            for m in re.finditer(r"<macro name=\"([^\"]+)\">([^<]*)</macro>", text):
                macros[m.group(1)] = m.group(2).strip()
            with open(p, "w", encoding="utf-8") as fh:
                fh.write(re.sub(r"\s*<macro name=\"[^\"]+\">[^<]*</macro>", "", text))
    if not macros:
        return
    for _ in range(3):
        macros = {k: re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), v) for k, v in macros.items()}
    for p in files:
        text = open(p, encoding="utf-8").read()
        if "@macro/" in text:
            with open(p, "w", encoding="utf-8") as fh:
                fh.write(re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text))


def unpack_res(name, aar, dest):
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        pkg = None
        if "AndroidManifest.xml" in names:
            m = re.search(r"package=\"([^\"]+)\"", z.read("AndroidManifest.xml").decode("utf-8", "replace"))
            pkg = m.group(1) if m else None
        has_res, xmls = False, []
        for n in names:
            if n.startswith("res/") and not n.endswith("/") and not re.search(r"-v(3\d)\b", n.split("/")[1]):
                has_res = True
                p = os.path.join(dest, n)
                os.makedirs(os.path.dirname(p), exist_ok=True)
                data = z.read(n)
                if n.endswith(".xml"):
                    text = fix_values(data.decode("utf-8"))
                    if n.startswith("res/layout"):  # aapt2 creates ids from @id/ references, aapt v1 only from @+id/
                        text = text.replace('"@id/', '"@+id/')
                    data = text.encode("utf-8")
                with open(p, "wb") as fh:
                    fh.write(data)
                if n.endswith(".xml"):
                    xmls.append(p)
        expand_macros(xmls)
        rtxt = z.read("R.txt").decode("utf-8") if "R.txt" in names else ""
    os.makedirs(dest, exist_ok=True)
    with open(os.path.join(dest, "R.txt"), "w") as fh:
        fh.write(rtxt)
    with open(os.path.join(dest, "package"), "w") as fh:
        fh.write(pkg or "")
    return has_res


# AARs whose POM Maven can't read here (it imports a BOM that is not served), fetched with maven-dependency-plugin 2.8's copy, which does not read the POM (3.x copy and get do)
POMLESS_AARS = ["com.tbuonomo:dotsindicator:5.1.0"]


def pomless_aars():
    out = {}
    repo = os.path.join(os.path.expanduser("~"), ".m2", "repository")
    for coord in POMLESS_AARS:
        g, a, v = coord.split(":")
        path = os.path.join(repo, g.replace(".", "/"), a, v, "%s-%s.aar" % (a, v))
        if not os.path.exists(path):
            subprocess.run(["mvn", "-B", "-q", "org.apache.maven.plugins:maven-dependency-plugin:2.8:copy", "-Dartifact=%s:aar" % coord, "-DoutputDirectory=" + os.path.join(T, "pomless")], check=True)
        out["%s-%s" % (a, v)] = path
    return out


def step_aars():
    main, alls = aars(os.path.join(T, "aar/main")), aars(os.path.join(T, "aar/all"))
    extra = pomless_aars()
    main.update(extra)
    alls.update(extra)
    stamp = os.path.join(T, "aar/.unpacked")
    key = "\n".join(sorted(alls)) + "\n--\n" + "\n".join(sorted(main))
    if os.path.exists(stamp) and open(stamp).read() == key and os.path.isdir(os.path.join(T, "classes")):
        return main
    log("unpacking", len(alls), "AARs")
    shutil.rmtree(os.path.join(T, "aar-res"), ignore_errors=True)
    for name, path in sorted(alls.items()):
        dest = os.path.join(T, "classes" if name in main else "test-classes")
        unpack_classes(path, dest)
        if name in main:
            unpack_res(name, path, os.path.join(T, "aar-res", name))
    with open(stamp, "w") as fh:
        fh.write(key)
    return main


def excluded_patterns():
    pats = []
    with open(os.path.join(BASE, "not-yet-built.txt")) as fh:
        for line in fh:
            line = line.split("#", 1)[0].strip()
            if line:
                pats.append(line)
    return pats


def is_excluded(rel, pats):
    for p in pats:
        if p.endswith("/"):
            if rel.startswith(p):
                return True
        elif rel == p or fnmatch.fnmatchcase(rel, p):
            return True
    return False


def step_sources():
    pats = excluded_patterns()
    dest = os.path.join(T, "build-src")
    wanted = set()
    for root, _, files in os.walk(JAVA):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), JAVA)
            if (f.endswith(".kt") or f.endswith(".java")) and not is_excluded(rel, pats):
                wanted.add(rel)
    for root, _, files in os.walk(dest):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), dest)
            if rel not in wanted:
                os.remove(os.path.join(root, f))
    for rel in wanted:
        s, d = os.path.join(JAVA, rel), os.path.join(dest, rel)
        if not os.path.exists(d) or os.path.getmtime(d) != os.path.getmtime(s) or os.path.getsize(d) != os.path.getsize(s):
            os.makedirs(os.path.dirname(d), exist_ok=True)
            shutil.copy2(s, d)
    log(len(wanted), "source files in the build")
    return wanted


def project_r_packages():
    """Packages whose code takes R from themselves or imports some project package's R."""
    pkgs = {APP_PACKAGE}
    for root, _, files in os.walk(JAVA):
        for f in files:
            if not (f.endswith(".kt") or f.endswith(".java")):
                continue
            text = open(os.path.join(root, f), encoding="utf-8", errors="replace").read()
            for m in re.finditer(r"^import\s+((?:com\.ralrarix|com\.syledex)[\w.]*)\.R\b", text, re.M):
                pkgs.add(m.group(1))
            for m in re.finditer(r"\b((?:com\.ralrarix|com\.syledex)[\w.]*)\.R\.(?:layout|id|string|drawable|color|dimen|style|anim|font|raw|array|styleable|attr|menu|xml)\b", text):
                pkgs.add(m.group(1))
            if f.startswith("DataBinderMapperImpl") or f == "BuildConfig.java":
                m = re.search(r"^package\s+([\w.]+)", text, re.M)
                if m:
                    pkgs.add(m.group(1))
    return sorted(pkgs)


def read_rtxt(path):
    table = []  # (kind, type, name, value)
    for line in open(path):
        parts = line.strip().split(" ", 3)
        if len(parts) == 4:
            table.append(tuple(parts))
    return table


def write_r(pkg, rows, values, dest):
    by_type = {}
    for kind, typ, name, _ in rows:
        key = (typ, name)
        if key in values:
            val = values[key]
        elif typ == "styleable" and "_android_" in name and (typ, name.replace("_android_", "_")) in values:
            val = values[(typ, name.replace("_android_", "_"))]
        elif kind == "int":
            val = "0"
        else:
            val = "{ }"
        by_type.setdefault(typ, {})[name] = (kind, val)
    out = ["package %s;" % pkg, "", "public final class R {"]
    for typ in sorted(by_type):
        out.append("  public static final class %s {" % typ)
        for name, (kind, val) in sorted(by_type[typ].items()):
            if kind == "int[]":
                out.append("    public static final int[] %s = %s;" % (name, val))
            else:
                out.append("    public static final int %s = %s;" % (name, val))
        out.append("  }")
    out.append("}")
    p = os.path.join(dest, pkg.replace(".", "/"), "R.java")
    os.makedirs(os.path.dirname(p), exist_ok=True)
    with open(p, "w") as fh:
        fh.write("\n".join(out) + "\n")
    return p


def tree_hash(paths):
    h = hashlib.sha1()
    for base in paths:
        for root, dirs, files in os.walk(base):
            dirs.sort()
            for f in sorted(files):
                p = os.path.join(root, f)
                h.update(p.encode())
                h.update(str(os.path.getmtime(p)).encode())
    return h.hexdigest()


def step_resources(main_aars):
    aar_res = [os.path.join(T, "aar-res", n) for n in sorted(main_aars)]
    res_dirs = [RES] + [os.path.join(d, "res") for d in aar_res if os.path.isdir(os.path.join(d, "res"))]
    key = tree_hash([RES, JAVA, ASSETS]) + str(os.path.getmtime(MANIFEST)) + "\n".join(res_dirs)
    stamp = os.path.join(T, "res.stamp")
    if os.path.exists(stamp) and open(stamp).read() == key and os.path.exists(os.path.join(T, "resources.ap_")):
        return
    gen = os.path.join(T, "generated-r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    rtxt_dir = os.path.join(T, "r-txt")
    os.makedirs(rtxt_dir, exist_ok=True)
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK, "--output-text-symbols", rtxt_dir, "-J", rtxt_dir,
           "-F", os.path.join(T, "resources.ap_"), "-A", ASSETS]
    for d in res_dirs:
        cmd += ["-S", d]
    log("aapt over", len(res_dirs), "resource folders")
    if subprocess.run(cmd).returncode:
        sys.exit("aapt failed")
    table = read_rtxt(os.path.join(rtxt_dir, "R.txt"))
    values = {(typ, name): val for _, typ, name, val in table}
    written, done = [], set()
    for pkg in project_r_packages():
        if pkg not in done:
            written.append(write_r(pkg, table, values, gen))
            done.add(pkg)
    for d in aar_res:
        pkg = open(os.path.join(d, "package")).read().strip()
        rows = read_rtxt(os.path.join(d, "R.txt"))
        if pkg and rows and pkg not in done:
            written.append(write_r(pkg, rows, values, gen))
            done.add(pkg)
    log("compiling", len(written), "R classes")
    if subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "-d", os.path.join(T, "classes")] + written).returncode:
        sys.exit("javac failed on the R classes")
    # javac inlines R's constants: with new ids every Java source must be compiled again
    shutil.rmtree(os.path.join(T, "maven-status"), ignore_errors=True)
    cfg = os.path.join(T, "test-classes/com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(cfg), exist_ok=True)
    with open(cfg, "w") as fh:
        fh.write("android_merged_manifest=%s\n" % MANIFEST)
        fh.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))
        fh.write("android_custom_package=%s\n" % APP_PACKAGE)
    with open(stamp, "w") as fh:
        fh.write(key)


def main():
    os.makedirs(os.path.join(T, "classes"), exist_ok=True)
    main_aars = step_aars()
    step_sources()
    step_resources(main_aars)


if __name__ == "__main__":
    sys.exit(main())
