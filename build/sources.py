"""Lays out the sources that the build compiles: src/main/java and stubs/,
less the files that not-built.txt names (one path a line, relative to
src/main/java; '#' lines and blank lines are not paths), into target/build-src.
Copies only what changed and removes what is no longer there."""
import os, shutil, sys

base, dest = sys.argv[1], sys.argv[2]
listed = set()
with open(os.path.join(base, 'not-built.txt'), encoding='utf-8') as f:
    for line in f:
        line = line.strip()
        if line and not line.startswith('#'):
            listed.add(line)

wanted = {}
for root in ('src/main/java', 'stubs'):
    top = os.path.join(base, root)
    for dirpath, _, files in os.walk(top):
        for name in files:
            rel = os.path.relpath(os.path.join(dirpath, name), top)
            if root == 'stubs' or rel not in listed:
                wanted[rel] = os.path.join(dirpath, name)

for rel, src in wanted.items():
    out = os.path.join(dest, rel)
    st = os.stat(src)
    if os.path.exists(out):
        ot = os.stat(out)
        if ot.st_size == st.st_size and int(ot.st_mtime) == int(st.st_mtime):
            continue
    os.makedirs(os.path.dirname(out), exist_ok=True)
    shutil.copy2(src, out)

for dirpath, _, files in os.walk(dest):
    for name in files:
        rel = os.path.relpath(os.path.join(dirpath, name), dest)
        if rel not in wanted:
            os.remove(os.path.join(dirpath, name))
