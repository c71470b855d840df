"""git merge driver for not-built.txt, read as path -> reason (the '# ' line
above it): a path that either side removed stays removed, a path that either
side added is kept, and a path that one side moved under another reason goes
there. Set up once per clone:
  git config merge.list.driver 'python3 build/merge-list.py %O %A %B'"""
import os, sys
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
from notbuilt import parse, write

head, _, base = parse(sys.argv[1])
head_o, order_o, ours = parse(sys.argv[2])
_, order_t, theirs = parse(sys.argv[3])
merged = {}
for p in set(ours) | set(theirs):
    if p in base and (p not in ours or p not in theirs):
        continue
    if p in ours and p in theirs:
        merged[p] = theirs[p] if theirs[p] != base.get(p) else ours[p]
    else:
        merged[p] = ours.get(p, theirs.get(p))
order = order_o + [r for r in order_t if r not in order_o]
write(sys.argv[2], head_o, order, merged)
