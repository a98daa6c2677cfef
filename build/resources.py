#!/usr/bin/env python3
"""Android resource step of the Maven build (run by exec-maven-plugin in generate-sources).

Unpacks the AARs that maven-dependency-plugin copied to target/aars (classes into target/classes,
test-only AARs into target/test-classes), packages src/main/res with the AARs' res through Debian's
aapt v1, pins every resource that exists to the id that the committed R.java files give it, writes
the library packages' R classes to target/generated-sources/aapt and Robolectric's
test_config.properties, and the TLS key, trust store and hosts file that point the app's API host at
the rewards API stand-in on this machine (stubs/api).
"""
import os, re, shutil, socket, subprocess, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.renrivio.appzappyo"
R_FILES = ["src/main/java/com/renrivio/appzappyo/R.java", "src/main/java/io/melrafen/offerwall/R.java"]
RES = os.path.join(ROOT, "src/main/res")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
WORK, GEN, PUBLIC = (os.path.join(T, d) for d in ("aar-res", "generated-sources/aapt", "public-res"))


def unpack_aars():
    """Returns (res dir, package) of every AAR that has resources."""
    found, seen = [], set()
    for kind, classes in (("main", "classes"), ("test", "test-classes")):
        folder = os.path.join(T, "aars", kind)
        for name in sorted(os.listdir(folder)):
            if name in seen:
                continue
            seen.add(name)
            with zipfile.ZipFile(os.path.join(folder, name)) as aar:
                for entry in aar.namelist():
                    if entry == "classes.jar" or re.fullmatch(r"libs/[^/]+\.jar", entry):
                        with aar.open(entry) as jar, zipfile.ZipFile(jar) as z:
                            z.extractall(os.path.join(T, classes),
                                         [m for m in z.namelist()
                                          if not m.startswith("META-INF/") or m.endswith(".kotlin_module")])
                if kind == "test":
                    continue
                res = [e for e in aar.namelist() if e.startswith("res/") and not e.endswith("/")]
                if not res:
                    continue
                dest = os.path.join(WORK, name[:-4])
                aar.extractall(dest, res)
                package = re.search(rb'package="([^"]+)"', aar.read("AndroidManifest.xml")).group(1).decode()
                fix_res(os.path.join(dest, "res"))
                found.append((os.path.join(dest, "res"), package))
    return found


def fix_res(res):
    """Rewrites what aapt v1 can't read in AndroidX res."""
    for folder, _, files in os.walk(res):
        for f in files:
            path = os.path.join(folder, f)
            if not path.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:)', r"<attr \1", new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
            new = new.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
            new = new.replace("android:lStar=", "lStar=")
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def committed_ids():
    """type -> {resource name: id} from both committed R.java files."""
    ids = {}
    for r in R_FILES:
        kind = None
        for line in open(os.path.join(ROOT, r), encoding="utf-8").read().replace("=\n", "=").splitlines():
            m = re.search(r"class (\w+)\s*\{", line)
            if m:
                kind = m.group(1)
            m = re.search(r"int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);", line)
            if m and kind:
                name = m.group(1).replace("_", ".") if kind == "style" else m.group(1)
                ids.setdefault(kind, {})[name] = int(m.group(2), 0)
    return ids


def app_resources():
    """(type, name) of each resource that src/main/res defines."""
    have = set()
    for folder in os.listdir(RES):
        kind = folder.split("-")[0]
        for f in os.listdir(os.path.join(RES, folder)):
            path = os.path.join(RES, folder, f)
            if kind == "values":
                for k, n in re.findall(r'<(\w+)\s+name="([^"]+)"', open(path, encoding="utf-8").read()):
                    have.add((k, n))
            else:
                have.add((kind, f.split(".")[0]))
    return have


def write_public(ids):
    have = app_resources()
    lines = []
    for kind, names in ids.items():
        for name, value in sorted(names.items(), key=lambda x: x[1]):
            if kind == "id":
                lines.append(f'  <item type="id" name="{name}"/>')
            elif (kind, name) not in have:
                continue
            lines.append(f'  <public type="{kind}" name="{name}" id="0x{value:08x}"/>')
    os.makedirs(os.path.join(PUBLIC, "values"))
    with open(os.path.join(PUBLIC, "values", "public.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n" + "\n".join(lines) + "\n</resources>\n")


def stub_api_settings():
    folder = os.path.join(T, "stub-api")
    if os.path.exists(os.path.join(folder, "truststore.p12")):
        return
    os.makedirs(folder, exist_ok=True)
    store = ["-storetype", "PKCS12", "-storepass", "changeit"]
    keytool = lambda *a: subprocess.run(["keytool", *a, *store], check=True, cwd=folder, capture_output=True)
    keytool("-genkeypair", "-alias", "api", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
            "-dname", "CN=api.rewards.example", "-ext", "SAN=dns:api.rewards.example,dns:localhost",
            "-keystore", "server.p12", "-keypass", "changeit")
    keytool("-exportcert", "-alias", "api", "-keystore", "server.p12", "-file", "api.cer")
    keytool("-importcert", "-noprompt", "-alias", "api", "-file", "api.cer", "-keystore", "truststore.p12")
    loopback = socket.gethostbyname("localhost")
    with open(os.path.join(folder, "hosts"), "w") as f:
        f.write(f"{loopback} api.rewards.example localhost {socket.gethostname()}\n")


def main():
    for d in (WORK, GEN, PUBLIC):
        shutil.rmtree(d, ignore_errors=True)
    stub_api_settings()
    libraries = unpack_aars()
    os.makedirs(GEN)
    write_public(committed_ids())
    extra = sorted({p for _, p in libraries if p != APP_PACKAGE})
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "-m", "-J", GEN, "-M", MANIFEST,
           "-I", FRAMEWORK, "-S", PUBLIC, "-S", RES]
    for res, _ in libraries:
        cmd += ["-S", res]
    cmd += ["--extra-packages", ":".join(extra), "-F", os.path.join(T, "app.ap_")]
    subprocess.run(cmd, check=True)
    # The committed R.java of the app's package is the one compiled.
    os.remove(os.path.join(GEN, *APP_PACKAGE.split("."), "R.java"))
    assets = os.path.join(T, "assets")
    os.makedirs(assets, exist_ok=True)
    config = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={T}/app.ap_\nandroid_merged_manifest={MANIFEST}\n"
                f"android_merged_assets={assets}\nandroid_custom_package={APP_PACKAGE}\n")


if __name__ == "__main__":
    main()
