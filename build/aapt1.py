"""Rewrites an AAR's resources, written for aapt 2, into the forms that
Debian's aapt 1 reads: <id> items, forward @id references in files, a format given to a
platform attr, and an attr named twice in one declare-styleable."""
import os, re, sys

root = sys.argv[1]
for dirpath, _, files in os.walk(root):
    for name in files:
        if not name.endswith('.xml'):
            continue
        path = os.path.join(dirpath, name)
        with open(path, encoding='utf-8') as f:
            text = f.read()
        new = text
        if os.path.basename(dirpath).startswith('values'):
            new = new.replace('<id name=', '<item type="id" name=')
            new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"/>', r'<attr name="\1"/>', new)

            def dedupe(match):
                seen = set()
                def keep(attr):
                    key = attr.group(1)
                    if key in seen:
                        return ''
                    seen.add(key)
                    return attr.group(0)
                return re.sub(r'<attr name="([^"]+)"[^>]*/>', keep, match.group(0))
            new = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, new, flags=re.S)
        else:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(new)
