"""Writes each AAR's R class with the ids that aapt gave the app (argv: app R.txt, out dir, AAR dirs)."""
import os, re, sys

app_r, out, libs = sys.argv[1], sys.argv[2], sys.argv[3:]
values = {}
for line in open(app_r):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    values[(typ, name)] = (kind, value)
done = set()
for lib in libs:
    manifest, rtxt = os.path.join(lib, 'AndroidManifest.xml'), os.path.join(lib, 'R.txt')
    if not os.path.exists(rtxt) or not os.path.exists(manifest):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    if package in done:
        continue
    done.add(package)
    types = {}
    for line in open(rtxt):
        parts = line.split(' ', 3)
        if len(parts) == 4 and (parts[1], parts[2]) in values:
            types.setdefault(parts[1], []).append(parts[2])
    if not types:
        continue
    body = [f'package {package};\n\npublic final class R {{']
    for typ, names in sorted(types.items()):
        body.append(f'  public static final class {typ} {{')
        for name in names:
            kind, value = values[(typ, name)]
            body.append(f'    public static {kind} {name} = {value};')
        body.append('  }')
    body.append('}\n')
    path = os.path.join(out, *package.split('.'))
    os.makedirs(path, exist_ok=True)
    open(os.path.join(path, 'R.java'), 'w').write('\n'.join(body))
