#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources.
#   $1 = project basedir, $2 = project.build.directory
# Needs: aapt v1 (apt-get install -y aapt), unzip, JDK jar
set -euo pipefail
base=$1; out=$2
aars=$out/aars                     # order.txt written by maven-dependency-plugin:build-classpath
gen=$out/generated-sources/r
android=$out/android
classes=$out/classes
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt" >&2; exit 1; }
framework=/usr/share/android-framework-res/framework-res.apk   # Debian's android-framework-res (API 29)

rm -rf "$gen" "$android"
mkdir -p "$gen" "$android/assets" "$classes"

# AAR order = Maven resolution order (dependents before their dependencies)
pkgs=(); sargs=(); seen_modules=""
while IFS= read -r aar; do
  [ -n "$aar" ] || continue
  d=$aars/$(basename "$aar" .aar)                     # e.g. target/aars/appcompat-1.3.1
  rm -rf "$d"; mkdir -p "$d"
  unzip -qo "$aar" -d "$d"   # (maven-dependency-plugin cannot unpack: "No such archiver: 'aar'")
  # classes: classes.jar + libs/*.jar straight into target/classes (on every class path)
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    for m in $(unzip -Z1 "$j" 'META-INF/*.kotlin_module' 2>/dev/null || true); do
      case " $seen_modules " in *" $m "*) echo "WARNING: duplicate $m ($j)" >&2;; esac
      seen_modules="$seen_modules $m"
    done
    unzip -qo "$j" -d "$classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 2>/dev/null || [ $? -eq 11 ]  # 11 = exclusion not matched
  done
  # aapt v1 compat fixes for AAR values written by aapt2/AGP:
  #  - <id name="x"/> shorthand            -> <item type="id" name="x"/>
  #  - <attr format=".." name="android:x"/> -> <attr name="android:x"/> (redefining framework attr)
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
    #  - ids used as @id/x before any @+id/x (aapt2 allows forward refs): declare all ids from R.txt
    if [ -f "$d/R.txt" ] && grep -q '^int id ' "$d/R.txt"; then
      mkdir -p "$d/res/values"
      { echo '<?xml version="1.0" encoding="utf-8"?><resources>'
        awk '$1=="int" && $2=="id" {print "<item type=\"id\" name=\"" $3 "\"/>"}' "$d/R.txt"
        echo '</resources>'; } > "$d/res/values/aapt1-ids.xml"
    fi
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then sargs+=(-S "$d/res"); fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$android/assets/"; fi
done < <(tr ':' '\n' < "$aars/order.txt")

[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$android/assets/"
cp "$base/src/main/AndroidManifest.xml" "$android/AndroidManifest.xml"

pkgs+=(com.just.agentweb)   # the AgentWeb stand-in (stubs/) reads its ids from its own R
extra=$(IFS=:; echo "${pkgs[*]}")
# first -S wins: app res first, then AARs in resolution order
aapt package -f -m --auto-add-overlay \
  -M "$android/AndroidManifest.xml" \
  -I "$framework" \
  -S "$base/src/main/res" "${sargs[@]}" \
  -A "$android/assets" \
  --extra-packages "$extra" \
  -J "$gen" \
  -F "$android/resources.ap_"
echo "android-res: ${#pkgs[@]} AARs, R for com.melneto.landrop + $extra"
