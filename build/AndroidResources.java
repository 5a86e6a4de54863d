import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by exec-maven-plugin (java single-file source, JDK 11+), in generate-sources:
 *  1. unzips every AAR that maven-dependency-plugin:list wrote to target/aars.txt into target/aar/NAME,
 *     and the classes of its classes.jar and libs/*.jar into target/classes (target/test-classes for
 *     test-scoped ones, e.g. androidx.test:monitor), where both compilers and Surefire already look;
 *  2. runs aapt (v1) on the app's res/ plus every AAR's res/, linked against framework-res.apk:
 *     R.java for the app and every library package, and the resource apk Robolectric loads;
 *  3. writes com/android/tools/test_config.properties for Robolectric.
 * Before aapt, src/main/res is copied to target/res with values/public.xml added: the ids that the first commit's
 * R$*.java files (src/main/java/com/draratra/{app,common}) hold, for every resource that res/ defines, so that they
 * keep their values. aapt v1 puts attr at type 0x01, so R$attr and R$anim (0x01) can't be kept.
 * Args: buildDir srcMainDir appPackage frameworkResApk extraPackages(colon-separated)
 */
public class AndroidResources {
  public static void main(String[] a) throws Exception {
    Path build = Paths.get(a[0]), srcMain = Paths.get(a[1]), frameworkRes = Paths.get(a[3]);
    String appPackage = a[2];
    Path aarDir = build.resolve("aar"), classes = build.resolve("classes"), testClasses = build.resolve("test-classes");
    Path rDir = build.resolve("generated-sources/r");
    deleteTree(aarDir);
    deleteTree(rDir);
    Path res = build.resolve("res");
    deleteTree(res);
    copyTree(srcMain.resolve("res"), res);
    writePublicXml(srcMain.resolve("java/com/draratra"), res);
    List<Path> libs = new ArrayList<>();  // in Maven's resolution order: direct dependencies first
    Matcher line = Pattern.compile("(?m)^\\s*[^:\\s]+:[^:\\s]+:aar:[^:\\s]+:(\\w+):(/\\S+\\.aar)").matcher(Files.readString(build.resolve("aars.txt")));
    while (line.find()) {
      Path aar = Paths.get(line.group(2));
      if (line.group(1).equals("test")) unpack(aar, build.resolve("aar-test"), testClasses);
      else libs.add(unpack(aar, aarDir, classes));
    }

    fixForAaptV1(libs, frameworkAttrs(frameworkRes));

    // library packages whose code uses an R class: those whose R.txt is not empty
    Pattern pkg = Pattern.compile("\\spackage=\"([^\"]+)\"");
    Set<String> packages = new TreeSet<>();
    List<String> resArgs = new ArrayList<>();
    for (Path lib : libs) {
      Path rTxt = lib.resolve("R.txt");
      if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
        Matcher m = pkg.matcher(Files.readString(lib.resolve("AndroidManifest.xml")));
        if (m.find()) packages.add(m.group(1));
      }
      if (Files.isDirectory(lib.resolve("res"))) { resArgs.add("-S"); resArgs.add(lib.resolve("res").toString()); }
    }
    packages.addAll(Arrays.asList(a[4].split(":")));
    packages.remove(appPackage);

    Files.createDirectories(rDir);
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "--max-res-version", "29",
        "-M", srcMain.resolve("AndroidManifest.xml").toString(),
        "-I", frameworkRes.toString(),
        "-S", res.toString()));
    cmd.addAll(resArgs);
    if (Files.isDirectory(srcMain.resolve("assets"))) { cmd.add("-A"); cmd.add(srcMain.resolve("assets").toString()); }
    if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
    cmd.addAll(List.of("-J", rDir.toString(), "-F", build.resolve("resources.ap_").toString(),
        "--output-text-symbols", build.toString()));
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));

    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg,
        "android_merged_manifest=" + srcMain.resolve("AndroidManifest.xml").toAbsolutePath() + "\n"
        + "android_resource_apk=" + build.resolve("resources.ap_").toAbsolutePath() + "\n"
        + "android_custom_package=" + appPackage + "\n");
  }

  /** values/public.xml (and an id item for each pinned id) from the R$*.java files, for resources res/ defines. */
  static void writePublicXml(Path rSources, Path res) throws IOException {
    Map<String, Set<String>> defined = new HashMap<>();
    Matcher valueDef = Pattern.compile("<(string|color|dimen|style|array|string-array|integer-array|bool|integer)\\s+name=\"([^\"]+)\"").matcher("");
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        String dir = f.getParent().getFileName().toString().replaceFirst("-.*", "");
        if (dir.equals("values")) {
          valueDef.reset(Files.readString(f));
          while (valueDef.find()) {
            String type = valueDef.group(1).endsWith("array") ? "array" : valueDef.group(1);
            defined.computeIfAbsent(type, k -> new HashSet<>()).add(valueDef.group(2));
          }
        } else {
          defined.computeIfAbsent(dir, k -> new HashSet<>()).add(f.getFileName().toString().replaceFirst("\\..*", ""));
        }
      }
    }
    Map<String, String> styles = new HashMap<>();  // R$style writes a dot as an underscore
    for (String name : defined.getOrDefault("style", Set.of())) styles.put(name.replace('.', '_'), name);
    Pattern field = Pattern.compile("int (\\w+) = (\\d+);");
    Map<String, String> pins = new TreeMap<>();
    StringBuilder ids = new StringBuilder();
    try (Stream<Path> s = Files.walk(rSources, 2)) {
      for (Path f : s.filter(f -> f.getFileName().toString().matches("R\\$\\w+\\.java")).collect(Collectors.toList())) {
        String type = f.getFileName().toString().replaceAll("R\\$|\\.java", "");
        if (type.equals("attr") || type.equals("anim") || type.equals("styleable")) continue;
        Matcher m = field.matcher(Files.readString(f));
        while (m.find()) {
          String name = type.equals("style") ? styles.get(m.group(1)) : m.group(1);
          boolean isId = type.equals("id");
          if (name == null || !(isId || defined.getOrDefault(type, Set.of()).contains(name))) continue;
          String hex = String.format("0x%08x", Long.parseLong(m.group(2)));
          if (pins.put(type + "/" + name, "  <public type=\"" + type + "\" name=\"" + name + "\" id=\"" + hex + "\"/>\n") == null && isId)
            ids.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
        }
      }
    }
    Files.createDirectories(res.resolve("values"));
    Files.writeString(res.resolve("values/public.xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n"
        + String.join("", pins.values()) + ids + "</resources>\n");
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path f : s.collect(Collectors.toList())) {
        Path t = to.resolve(from.relativize(f).toString());
        if (Files.isDirectory(f)) Files.createDirectories(t); else Files.copy(f, t);
      }
    }
  }

  /** What aapt v1 (10.0.0) cannot read in AAR res written for aapt2. */
  static void fixForAaptV1(List<Path> libs, Set<String> fwAttrs) throws IOException {
    List<Path> xmls = new ArrayList<>();
    for (Path lib : libs) {
      if (!Files.isDirectory(lib.resolve("res"))) continue;
      try (Stream<Path> s = Files.walk(lib.resolve("res"))) { s.filter(f -> f.toString().endsWith(".xml")).forEach(xmls::add); }
    }
    // <macro name="n">value</macro> (aapt2 only): inline every @macro/n, drop the definitions
    Pattern macroDef = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
    Map<String, String> macros = new HashMap<>();
    for (Path f : xmls) { Matcher m = macroDef.matcher(Files.readString(f)); while (m.find()) macros.put(m.group(1), m.group(2).trim()); }
    Pattern macroRef = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    Pattern attrWithFormat = Pattern.compile("(<attr\\b[^>]*name=\"android:[^\"]+\"[^>]*?)\\s+format=\"[^\"]*\"|(<attr\\b[^>]*?)\\s+format=\"[^\"]*\"([^>]*name=\"android:)");
    for (Path f : xmls) {
      String x = Files.readString(f), y = x;
      y = macroDef.matcher(y).replaceAll("");
      for (int i = 0; i < 5 && y.contains("@macro/"); i++)
        y = macroRef.matcher(y).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
      // <id name="x"/> (aapt2 shorthand) -> <item type="id" name="x"/>
      y = y.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
      // <dimen>30%</dimen>: aapt v1 takes a fraction only as <item type="dimen">
      y = y.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
      // @id/x before any @+id/x: aapt2 accepts it, aapt v1 wants the id declared first
      if (!f.getParent().getFileName().toString().startsWith("values")) y = y.replace("\"@id/", "\"@+id/");
      // a framework attr re-declared with a format inside declare-styleable: aapt v1 says "already defined"
      y = attrWithFormat.matcher(y).replaceAll(m -> Matcher.quoteReplacement(m.group(1) != null ? m.group(1) : m.group(2) + m.group(3)));
      // framework attrs newer than framework-res.apk (API 29), e.g. android:lStar (31):
      //  in <declare-styleable>: an own attr "android_X", so R.styleable.S_android_X still exists for library code;
      //  as <item name="android:X"> in a style or android:X="..." in an XML file: dropped
      y = Pattern.compile("<attr name=\"android:(\\w+)\"\\s*/>").matcher(y).replaceAll(m -> fwAttrs.contains(m.group(1))
          ? Matcher.quoteReplacement(m.group()) : "<attr name=\"android_" + m.group(1) + "\" format=\"float|integer|boolean|color|dimension|string|reference\"/>");
      y = Pattern.compile("\\s*<item name=\"android:(\\w+)\">[^<]*</item>").matcher(y).replaceAll(m -> fwAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
      y = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"").matcher(y).replaceAll(m -> fwAttrs.contains(m.group(1)) || m.group(1).equals("id") ? Matcher.quoteReplacement(m.group()) : "");
      if (!y.equals(x)) Files.writeString(f, y);
    }
  }

  /** Names of the attrs framework-res.apk defines (aapt dump, a fraction of a second). */
  static Set<String> frameworkAttrs(Path frameworkRes) throws Exception {
    Process p = new ProcessBuilder("aapt", "dump", "resources", frameworkRes.toString()).redirectErrorStream(true).start();
    Set<String> names = new HashSet<>();
    Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\w+)").matcher(new String(p.getInputStream().readAllBytes()));
    while (m.find()) names.add(m.group(1));
    if (p.waitFor() != 0 || names.isEmpty()) throw new IllegalStateException("aapt dump resources " + frameworkRes + " failed");
    return names;
  }

  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) { for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f); }
  }

  /** AAR -> aarDir/NAME/{res,AndroidManifest.xml,R.txt}; classes.jar and libs/*.jar -> classesDir. */
  static Path unpack(Path aar, Path aarDir, Path classesDir) throws IOException {
    String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
    Path out = aarDir.resolve(name);
    try (ZipInputStream z = new ZipInputStream(Files.newInputStream(aar))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        String n = e.getName();
        if (e.isDirectory()) continue;
        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
          extractClasses(new ZipInputStream(z), classesDir);
        } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
          Path f = out.resolve(n);
          Files.createDirectories(f.getParent());
          Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
    return out;
  }

  static void extractClasses(ZipInputStream jar, Path dir) throws IOException {
    for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || n.equals("module-info.class") || n.startsWith("META-INF/versions/")
          || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
      Path f = dir.resolve(n);
      Files.createDirectories(f.getParent());
      Files.copy(jar, f, StandardCopyOption.REPLACE_EXISTING);
    }
  }
}
