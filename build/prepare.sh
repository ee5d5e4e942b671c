#!/bin/bash
# Runs at generate-sources (see pom.xml). $1 is Maven's target directory.
#  1. Unpacks each AAR of target/aars: its classes (classes.jar, libs/*.jar) into target/classes,
#     its res/ into target/aar/<name>/res, rewritten where Debian's aapt1 refuses newer forms.
#  2. Links src/main/res with every AAR's res/ into R.java (one per package) and resources.ap_.
#  3. Copies src/main/java less build/left-out.txt into target/app-src, the compiled source set.
set -euo pipefail
root="$(cd "$(dirname "$0")/.." && pwd)"
target="$1"
classes="$target/classes"
mkdir -p "$classes" "$target/aar"

res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
  name="$(basename "$aar" .aar)"
  out="$target/aar/$name"
  if [ ! -f "$out/.done" ] || [ "$aar" -nt "$out/.done" ]; then
    rm -rf "$out" && mkdir -p "$out"
    unzip -qq -o "$aar" -d "$out"
    for jar in "$out"/classes.jar "$out"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$classes"; fi
    done
    if [ -d "$out/res" ]; then
      # <id name="x"/> -> <item type="id" name="x"/>; android: attrs in styleables lose format
      find "$out/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
        s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
        s{<declare-styleable\b.*?</declare-styleable>}{my $s = $&;
          $s =~ s{<attr\b[^>]*>}{my $t = $&; $t =~ s/\s+format="[^"]*"// if $t =~ /name="android:/; $t}ge; $s}gse;'
      # forward references in layouts: "@id/x -> "@+id/x
      find "$out/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's#"\@id/#"\@+id/#g'
    fi
    touch "$out/.done"
  fi
  if [ -d "$out/res" ]; then
    res_args+=(-S "$out/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)")
  fi
done

gen="$target/generated-sources/r"
rm -rf "$gen" && mkdir -p "$gen"
extra="$(IFS=:; echo "${packages[*]}")"
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$target/resources.ap_" --extra-packages "$extra" 2>&1 \
  | { grep -v "nothing matches overlay file" || true; }

src="$target/app-src"
rm -rf "$src" && cp -a "$root/src/main/java" "$src"
{ grep -v -e '^#' -e '^[[:space:]]*$' "$root/build/left-out.txt" || true; } | (cd "$src" && xargs -r -d '\n' rm -f --)
