"""Reads and writes not-built.txt: path -> reason (the '# ' line above it)."""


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


def write(path, head, order, where):
    """Each reason followed by its paths, sorted; paths under no reason first."""
    out = head + ['']
    loose = sorted(p for p, r in where.items() if r is None)
    if loose:
        out += loose + ['']
    for reason in order:
        paths = sorted(p for p, r in where.items() if r == reason)
        if paths:
            out += [reason] + paths + ['']
    with open(path, 'w', encoding='utf-8') as f:
        f.write('\n'.join(out))
