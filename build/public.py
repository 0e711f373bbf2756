#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins every id of the committed R.java that exists as a
resource, so aapt gives each resource the value the code was compiled with. Run it after adding or
removing a resource: python3 build/public.py (it builds the resources once without the pins)."""
import os, re, subprocess, sys
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
public = os.path.join(base, 'src/main/res/values/public.xml')
if os.path.exists(public):
    os.remove(public)
subprocess.run(['bash', os.path.join(base, 'build/resources.sh'), base], check=True, stdout=subprocess.DEVNULL)
dump = subprocess.run(['aapt', 'dump', 'resources', os.path.join(base, 'target/resources.ap_')],
                      check=True, capture_output=True, text=True).stdout
existing = set(re.findall(r'spec resource 0x\w+ com\.evlezo\.convertor:(\w+/[\w.]+):', dump))
rjava = open(os.path.join(base, 'src/main/java/com/evlezo/convertor/R.java')).read()
lines, ids = [], []
for kind, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', rjava, re.S):
    for name, value in re.findall(r'int (\w+) = (0x[0-9a-f]+);', body):
        # Style names take dots where R.java has underscores (Theme_Convertor is Theme.Convertor).
        candidates = [name, name.replace('_', '.')] if kind == 'style' else [name]
        for res in candidates:
            if '%s/%s' % (kind, res) in existing:
                lines.append('    <public type="%s" name="%s" id="%s" />' % (kind, res, value))
                if kind == 'id':  # aapt1 pins only ids that values declare, not those made by @+id
                    ids.append('    <item type="id" name="%s" />' % res)
                break
with open(public, 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by build/public.py. -->\n<resources>\n'
            + '\n'.join(ids + lines) + '\n</resources>\n')
print('%d ids pinned' % len(lines))
