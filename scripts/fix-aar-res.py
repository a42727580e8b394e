#!/usr/bin/env python3
"""Copy an AAR's res/ so that Debian's aapt (v1, Android 10) accepts it.
usage: fix-aar-res.py <src res dir> <dst res dir> <max api>
 - <id name="x"/>                          -> <item type="id" name="x"/>   (aapt v1 knows only <item type="id">)
 - <attr name="android:x" format=".."/>   -> <attr name="android:x"/>     (aapt v1: 'has already been defined')
 - <dimen name="x">30%</dimen> -> <item type="dimen" format="fraction" ...> (aapt v1 rejects fractions in <dimen>)
 - expands aapt2 <macro> definitions (@macro/x -> its body)
 - drops resource dirs qualified -vNN with NN > max api (their framework attrs are unknown to API 29)
 - "@id/x" -> "@+id/x" outside values/ (aapt v1 rejects a reference to an id declared further down)
 - when max api < 31 (no fw-extra.apk): drops android:lStar attributes (API 31 attr in
   androidx.core >= 1.7 color state lists; app:lStar stays)
"""
import os, re, shutil, sys
src, dst, max_api = sys.argv[1], sys.argv[2], int(sys.argv[3])
ID_RE = re.compile(r'<id\s+name="([^"]+)"\s*/>')
ID2_RE = re.compile(r'<id\s+name="([^"]+)"\s*>\s*</id>')
ANDROID_ATTR_RE = re.compile(r'<attr\b([^>]*?)\bname="(android:[^"]+)"([^>]*?)(/?)>')
LSTAR_RE = re.compile(r'\s+android:lStar="[^"]*"')
V_RE = re.compile(r'-v(\d+)(?=$|-)')

def fix_attr(m):
    rest = (m.group(1) + " " + m.group(3))
    rest = re.sub(r'\bformat="[^"]*"', "", rest).strip()
    return '<attr name="%s"%s%s>' % (m.group(2), (" " + rest) if rest else "", m.group(4))

# aapt2 <macro name="x">body</macro>: expand @macro/x everywhere, drop the definitions
MACRO_RE = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
macros = {}
for d in os.listdir(src):
    if d.startswith("values"):
        for f in os.listdir(os.path.join(src, d)):
            if f.endswith(".xml"):
                for m in MACRO_RE.finditer(open(os.path.join(src, d, f), encoding="utf-8").read()):
                    macros[m.group(1)] = m.group(2).strip()
def expand(t):
    for _ in range(10):
        n = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
        if n == t:
            break
        t = n
    return t

dropped = []
for d in sorted(os.listdir(src)):
    m = V_RE.search(d)
    if m and int(m.group(1)) > max_api:
        dropped.append(d); continue
    sd, dd = os.path.join(src, d), os.path.join(dst, d)
    os.makedirs(dd, exist_ok=True)
    for f in os.listdir(sd):
        sp, dp = os.path.join(sd, f), os.path.join(dd, f)
        if not f.endswith(".xml"):
            shutil.copyfile(sp, dp); continue
        t = open(sp, encoding="utf-8").read()
        if macros:
            t = expand(MACRO_RE.sub("", t))
        if d.startswith("values"):
            t = ID_RE.sub(r'<item type="id" name="\1"/>', t)
            t = ID2_RE.sub(r'<item type="id" name="\1"/>', t)
            t = ANDROID_ATTR_RE.sub(fix_attr, t)
            # aapt2 accepts a fraction in <dimen>; aapt v1 wants it typed
            t = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>',
                       r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
        else:
            t = t.replace('"@id/', '"@+id/')   # aapt v1 rejects forward references to ids
        if max_api < 31:
            t = LSTAR_RE.sub("", t)   # without fw-extra.apk aapt v1 cannot resolve android:lStar
        open(dp, "w", encoding="utf-8").write(t)
if dropped:
    print("fix-aar-res: %s: dropped %s" % (os.path.basename(os.path.dirname(src)), " ".join(dropped)))
