"""git merge driver for not-built.txt: a line that either side removed stays
removed, a line that either side added is kept.
Set up once per clone:
  git config merge.list.driver 'python3 build/merge-list.py %O %A %B'"""
import sys

base, ours, theirs = (open(p, encoding='utf-8').read().splitlines() for p in sys.argv[1:4])
base_set, ours_set, theirs_set = set(base), set(ours), set(theirs)
out = [l for l in ours if l not in base_set or l in theirs_set]
out += [l for l in theirs if l not in base_set and l not in ours_set]
with open(sys.argv[2], 'w', encoding='utf-8') as f:
    f.write('\n'.join(out) + '\n')
