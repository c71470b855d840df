"""Brings files in and keeps the build green: runs the build, puts each file
that has errors under the "Does not compile yet" reason of not-built.txt, and
repeats until the build passes. Run from the checkout root, after removing
the lines of the files to try:  python3 build/fixpoint.py"""
import re, subprocess, sys, os
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
from notbuilt import parse, write
os.chdir(sys.argv[1] if len(sys.argv) > 1 else '.')
REASON = '# Does not compile yet'
pat = re.compile(r'(?:e: file://)?/[^ ]*/target/build-src/([^:\[ ]+\.(?:kt|java))[:\[]')
for rnd in range(30):
    r = subprocess.run(['mvn', 'compile'], capture_output=True, text=True)
    log = r.stdout + r.stderr
    open(f'/tmp/fix-{os.getpid()}-{rnd}.log', 'w').write(log)
    if r.returncode == 0:
        print('round', rnd, 'build passes'); break
    bad = set()
    for line in log.splitlines():
        if 'ERROR' in line or line.startswith('e: '):
            m = pat.search(line)
            if m: bad.add(m.group(1))
    if not bad:
        print('round', rnd, 'failed with no file named; see /tmp/fix-%d-%d.log' % (os.getpid(), rnd)); sys.exit(1)
    head, order, where = parse('not-built.txt')
    if REASON not in order: order.append(REASON)
    new = [b for b in bad if b not in where]
    if not new:
        print('round', rnd, 'errors only in files it cannot leave out (stubs/?):', ' '.join(sorted(bad))); sys.exit(1)
    for b in new:
        where[b] = REASON
    write('not-built.txt', head, order, where)
    print('round', rnd, 'excluded', len(new), flush=True)
