"""git merge driver for not-built.txt, read as path -> reason (the '# ' line
above it): a path that either side removed stays removed, a path that either
side added is kept, and a path that one side moved under another reason goes
there. Set up once per clone:
  git config merge.list.driver 'python3 build/merge-list.py %O %A %B'"""
import sys


def parse(path):
    """The leading comment lines (up to the first blank line), the reasons in
    their order, and each path's reason."""
    lines = open(path, encoding='utf-8').read().splitlines()
    head = []
    while lines and lines[0].startswith('#'):
        head.append(lines.pop(0))
    order, where, reason = [], {}, None
    for line in lines:
        if line.startswith('#'):
            reason = line
            if reason not in order:
                order.append(reason)
        elif line.strip():
            where[line.strip()] = reason
    return head, order, where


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
out = head_o + [''] + sorted(p for p, r in merged.items() if r is None) + ['']
for r in order:
    ps = sorted(p for p, rr in merged.items() if rr == r)
    if ps:
        out += [r] + ps + ['']
with open(sys.argv[2], 'w', encoding='utf-8') as f:
    f.write('\n'.join(out))
