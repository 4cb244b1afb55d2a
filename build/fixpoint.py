#!/usr/bin/env python3
"""Sorts first-commit files between src/main/java (built) and src/unbuilt/java (waiting).

Run from a checkout's root:  python3 build/fixpoint.py [--all] [--keep PATH ...]
  --all   first moves every file of src/unbuilt/java back into src/main/java (git mv), then
  compiles (mvn -o clean compile) and moves each file that fails to compile to src/unbuilt/java,
  repeating until the build compiles. Files given with --keep are never moved out (the loop
  stops and prints their errors instead). The last Maven log is in target/fixpoint.log.
"""
import os, re, subprocess, sys

args = sys.argv[1:]
move_all = '--all' in args
keep = set(a for a in args if a not in ('--all', '--keep'))

def git_mv(src, dst):
    os.makedirs(os.path.dirname(dst), exist_ok=True)
    subprocess.run(['git', 'mv', src, dst], check=True)

if move_all:
    for root, _, files in os.walk('src/unbuilt/java'):
        for f in files:
            p = os.path.join(root, f)
            dst = p.replace('src/unbuilt/java/', 'src/main/java/', 1)
            if not os.path.exists(dst):  # a class that stands twice: one copy is built
                git_mv(p, dst)

for it in range(60):
    r = subprocess.run(['mvn', '-B', '-o', 'clean', 'compile'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    os.makedirs('target', exist_ok=True)
    open('target/fixpoint.log', 'w').write(out)
    if r.returncode == 0:
        print('compiles after', it, 'rounds'); break
    bad = set()
    for m in re.finditer(r"\[ERROR\] file://" + re.escape(os.getcwd()) + r"/(src/main/java/\S+?\.kt):\d+", out):
        bad.add(m.group(1))
    for m in re.finditer(r"\[ERROR\] " + re.escape(os.getcwd()) + r"/(src/main/java/\S+?\.java):\[\d+", out):
        bad.add(m.group(1))
    bad = {b for b in bad if os.path.exists(b)}
    print('round', it, ':', len(bad), 'files fail', flush=True)
    if not bad or not (bad - keep):
        print('cannot go on: errors outside first-commit files, or only in kept files; see target/fixpoint.log')
        for line in out.splitlines():
            if '[ERROR]' in line and ('file://' in line or '.java:[' in line):
                print(line)
        sys.exit(1)
    for p in sorted(bad - keep):
        git_mv(p, p.replace('src/main/java/', 'src/unbuilt/java/', 1))
