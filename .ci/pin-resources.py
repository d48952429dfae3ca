#!/usr/bin/env python3
"""Writes src/main/res/values/ids.xml (each id that a layout or menu declares) and public.xml: pins every resource that res/ (or ActionBarSherlock's res/,
unpacked by the build into target/abs/res) defines to its value in com.garvibex.flashlight.R, the ids of
record. Run from the project root after adding resources: python3 .ci/pin-resources.py"""
import glob, os, re, xml.etree.ElementTree as ET

R = 'src/main/java/com/garvibex/flashlight/R.java'
RES = ['src/main/res', 'target/abs/res']
OUT = 'src/main/res/values/public.xml'

ids, cls = {}, None
for line in open(R, encoding='utf-8'):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m:
        cls = m.group(1)
    m = re.match(r'\s*public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
    if m and cls:
        ids[(cls, m.group(1))] = int(m.group(2), 0)

defined = set()
VALUE_TYPES = {'string', 'color', 'dimen', 'bool', 'integer', 'style', 'attr', 'array', 'id', 'drawable'}
for res in RES:
    for d in glob.glob(res + '/*'):
        kind = os.path.basename(d).split('-')[0]
        for f in glob.glob(d + '/*'):
            if kind == 'values':
                if os.path.basename(f) == 'public.xml':
                    continue
                for el in ET.parse(f).getroot():
                    t = el.get('type') if el.tag == 'item' else el.tag
                    t = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': None}.get(t, t)
                    if t in VALUE_TYPES and el.get('name'):
                        defined.add((t, el.get('name')))
                    defined.update(('id', e.get('name')) for e in el.iter() if e.tag in ('enum', 'flag'))
                    if el.tag == 'declare-styleable':
                        for a in el:
                            if a.tag == 'attr' and len(a) + len(a.attrib) > 1:
                                defined.add(('attr', a.get('name')))
            else:
                defined.add((kind, os.path.basename(f).split('.')[0]))

used = set()
for res in RES:
    for f in glob.glob(res + '/layout*/*.xml') + glob.glob(res + '/menu*/*.xml'):
        used.update(re.findall(r'@\+id/(\w+)', open(f, encoding='utf-8').read()))
with open('src/main/res/values/ids.xml', 'w', encoding='utf-8') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(
        '\t<item type="id" name="%s" />' % n for n in sorted(used) if ('id', n) in ids))
defined.update(('id', n) for n in used)

lines = []
for (t, name) in sorted(defined):
    key = (t, name.replace('.', '_'))
    if key in ids:
        lines.append('\t<public type="%s" name="%s" id="0x%08x" />' % (t, name, ids[key]))
with open(OUT, 'w', encoding='utf-8') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by .ci/pin-resources.py: each resource at its id in R. -->\n<resources>\n%s\n</resources>\n' % '\n'.join(lines))
print('%d pinned' % len(lines))
