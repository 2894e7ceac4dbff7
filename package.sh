# Packages src/main/res at the ids that R.java holds into target/resources.ap_,
# and takes androidx.test:monitor's classes out of its .aar for Robolectric.
set -e
rm -rf target/res && mkdir -p target && cp -r src/main/res target/res
{
  echo '<resources>'
  awk -F'[ =;]+' '/ class /{t=$6} /=0x/{n=$5; if (t == "style") gsub("_", ".", n)
    print "  <public type=\"" t "\" name=\"" n "\" id=\"" $6 "\"/>"}' src/main/java/com/pririlio/growth/R.java
  echo '</resources>'
} > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
cd target && jar xf "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar
