/*
 * Prepares the Android side of the build from three arguments. main first extracts the library
 * archives' Java classes into the class output folder. When any resource input is newer than the
 * packaged resource file, it then rewrites library resources, pins the app's ids, runs aapt and
 * compiles the generated library R classes. Last, it writes the Robolectric properties. main sets
 * the static base and target paths before any helper runs, and most helpers read them. A stamp
 * file's time decides whether extraction is skipped, and the packaged file's own time decides
 * whether packaging is skipped; a failed aapt or javac run deletes that file, so the next run
 * packages again.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * The Android part of the Maven build, run by exec-maven-plugin (JDK only):
 * 1. takes classes.jar and libs/*.jar out of every AAR in target/aars into target/classes;
 * 2. copies each AAR's res/, rewritten so that Debian's aapt (API 29) reads it;
 * 3. pins the app's ids from the committed R.java files (generated values/public.xml);
 * 4. packages src/main/res with the libraries' res through aapt into target/app.ap_ and writes
 *    the libraries' R.java (the app's own R stays the committed one), compiles them;
 * 5. writes com/android/tools/test_config.properties for Robolectric.
 * Usage: java build/AndroidBuild.java BASEDIR TARGETDIR FRAMEWORK_RES_APK
 */
public class AndroidBuild {
    /**
     * Kept out of the extra R packages and given to Robolectric as the custom package.
     */
    static final String APP_PACKAGE = "com.lanlator.banana";
    /**
     * Paths relative to both src/main/java and the aapt output folder: the committed files supply
     * the pinned ids, and aapt's copies of them are deleted before compiling.
     */
    static final Set<String> OWN_R = Set.of("com/lanlator/banana/R.java", "com/lanlator/base/R.java");
    /**
     * Libraries whose res entries are not copied and so get no -S folder; their package and R.txt
     * are still collected.
     */
    static final Set<String> NO_RES = Set.of("support-compat-28.0.0");

    /**
     * Made absolute by main, so the paths handed to aapt and written into the test properties do
     * not depend on the working directory.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        // Argument order is base folder, target folder, framework resource archive.
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        Path framework = Paths.get(args[2]);
        Path aars = target.resolve("aars");
        Path classes = target.resolve("classes");
        Files.createDirectories(classes);
        List<Path> aarFiles;
        try (Stream<Path> s = Files.list(aars)) {
            // Sorting fixes the processing order: it decides which library's macro wins when two
            // define the same name, and the order of the library -S folders.
            aarFiles = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Path stamp = target.resolve("aar-classes.stamp");
        // Any file under the archive folder newer than the stamp re-extracts every archive; the
        // stamp is written empty, so only its modification time counts.
        if (!Files.exists(stamp) || newest(aars) > Files.getLastModifiedTime(stamp).toMillis()) {
            for (Path aar : aarFiles) unpackClasses(aar, classes);
            Files.writeString(stamp, "");
        }

        Path apk = target.resolve("app.ap_");
        // The build folder is an input, so editing this script also forces repackaging.
        List<Path> inputs = List.of(base.resolve("src/main/res"), base.resolve("src/main/AndroidManifest.xml"),
                base.resolve("src/main/java/com/lanlator/banana/R.java"),
                base.resolve("src/main/java/com/lanlator/base/R.java"), aars, base.resolve("build"));
        long newestInput = 0;
        for (Path p : inputs) newestInput = Math.max(newestInput, newest(p));
        // For example, a layout saved after the last packaging makes newestInput larger than the
        // file's time and packages again; a missing app.ap_ always does.
        if (!Files.exists(apk) || newestInput > Files.getLastModifiedTime(apk).toMillis()) {
            packageResources(aarFiles, framework, apk, classes);
        } else {
            System.out.println("[android] resources up to date");
        }
        // Written on every run, including when packaging is skipped.
        writeTestConfig(apk);
    }

    /**
     * Latest modification time in milliseconds over a file or a whole tree, directories included;
     * a missing path counts as 0, so it never forces a rebuild.
     */
    static long newest(Path p) throws IOException {
        if (!Files.exists(p)) return 0;
        if (!Files.isDirectory(p)) return Files.getLastModifiedTime(p).toMillis();
        try (Stream<Path> s = Files.walk(p)) {
            return s.mapToLong(f -> f.toFile().lastModified()).max().orElse(0);
        }
    }

    static String libName(Path aar) {
        String n = aar.getFileName().toString();
        // Drops the four characters of ".aar", which main's filter guarantees are present.
        return n.substring(0, n.length() - 4);
    }

    // ---- 1. classes ----------------------------------------------------------------------

    static void unpackClasses(Path aar, Path classes) throws IOException {
        // Each nested jar is read as a stream inside the archive without being written to disk;
        // entries from later archives overwrite same-named ones from earlier archives.
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream in = new ZipInputStream(zip.getInputStream(e))) {
                        ZipEntry c;
                        while ((c = in.getNextEntry()) != null) {
                            String cn = c.getName();
                            // && binds tighter than ||, so this skips directories and every
                            // META-INF entry except Kotlin module files, which are kept.
                            if (c.isDirectory() || cn.startsWith("META-INF/") && !cn.endsWith(".kotlin_module")) {
                                continue;
                            }
                            Path out = classes.resolve(cn);
                            Files.createDirectories(out.getParent());
                            // Only class files from archives whose name starts with "refresh-" go
                            // through jetify; their other entries are copied unchanged.
                            if (libName(aar).startsWith("refresh-") && cn.endsWith(".class")) {
                                Files.write(out, jetify(in.readAllBytes()));
                            } else {
                                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                            }
                        }
                    }
                }
            }
        }
    }

    /** The support-library names SmartRefreshLayout 2.1.0 is compiled against, and their androidx names. */
    static final String[][] JETIFIER = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
            {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    /**
     * What Android's Jetifier does for a Gradle build: renames the support-library references in a
     * class file's constant pool to androidx (only the Utf8 entries change; the rest is copied).
     */
    static byte[] jetify(byte[] classFile) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(classFile));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(classFile.length + 256);
        DataOutputStream out = new DataOutputStream(bytes);
        // The magic number and the minor and major versions are copied as read.
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        // The pool count is one more than the number of slots, since entries are numbered from 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1 -> {
                    // Tag 1 is a Utf8 entry; readUTF and writeUTF use the class file's own
                    // length-prefixed modified UTF-8, so a renamed string gets its new length
                    // written.
                    String value = in.readUTF();
                    // Every rename runs in array order over the whole string, so the ViewPager
                    // rule comes before the general view prefix:
                    // "Landroid/support/v4/view/ViewPager;" becomes
                    // "Landroidx/viewpager/widget/ViewPager;" and the prefix rule then finds
                    // nothing.
                    for (String[] rename : JETIFIER) value = value.replace(rename[0], rename[1]);
                    out.writeUTF(value);
                }
                // Class, String, MethodType, Module and Package entries hold one two-byte index.
                case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
                // MethodHandle holds a one-byte kind and a two-byte index.
                case 15 -> {
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                }
                // Integer, Float, the three member refs, NameAndType, Dynamic and InvokeDynamic
                // entries are four bytes each.
                case 3, 4, 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
                // Long and Double take two pool slots, so the index skips the next one.
                case 5, 6 -> {
                    out.writeLong(in.readLong());
                    i++;
                }
                // A tag not listed has no known length, so the rest of the pool could not be
                // copied; the build stops instead.
                default -> throw new IOException("constant pool tag " + tag);
            }
        }
        // The pool keeps its count and order, so every index in the fields, methods and attributes
        // copied here still points at the same entry.
        in.transferTo(out);
        return bytes.toByteArray();
    }

    // ---- 2. library res, rewritten for aapt1 --------------------------------------------

    static final Pattern V_QUALIFIER = Pattern.compile("-v(\\d+)(-|$)");
    /**
     * Matches only macro definitions whose value holds no nested element.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");

    /**
     * Reads the manifest as UTF-8 text and takes the first package attribute; null when the
     * archive has no manifest or the attribute is absent.
     */
    static String packageOf(ZipFile zip) throws IOException {
        ZipEntry m = zip.getEntry("AndroidManifest.xml");
        if (m == null) return null;
        String text = new String(zip.getInputStream(m).readAllBytes(), StandardCharsets.UTF_8);
        Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(text);
        return pm.find() ? pm.group(1) : null;
    }

    static void packageResources(List<Path> aarFiles, Path framework, Path apk, Path classes) throws Exception {
        Path libRes = target.resolve("lib-res");
        // lib-res, gen-res and r-src are each wiped before being filled, so resources of a removed
        // library do not linger.
        deleteTree(libRes);
        // Collected from all libraries before any file is rewritten, because a library can use a
        // macro another library defines; on a duplicate name the later archive's value wins.
        Map<String, String> macros = new HashMap<>();
        // Keyed by package in sorted order; each set keeps R.txt lines in order and drops repeated
        // lines.
        Map<String, Set<String>> rTxt = new TreeMap<>();
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        // first pass: macros of every library
        for (Path aar : aarFiles) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    // Matches values folders with any qualifier, e.g. values-v21.
                    if (e.getName().startsWith("res/values") && e.getName().endsWith(".xml")) {
                        String t = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                        Matcher mm = MACRO.matcher(t);
                        while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
                    }
                }
            }
        }
        for (Path aar : aarFiles) {
            String name = libName(aar);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                String pkg = packageOf(zip);
                boolean hasRes = false;
                Path dir = libRes.resolve(name).resolve("res");
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory() || !n.startsWith("res/") || NO_RES.contains(name)) continue;
                    // Qualified folder name without the res/ prefix, e.g.
                    // "res/values-v21/values.xml" gives "values-v21".
                    String folder = n.substring(4, n.lastIndexOf('/'));
                    Matcher v = V_QUALIFIER.matcher(folder);
                    // Folders for API 30 or above are dropped: "values-v31" is skipped,
                    // "drawable-v24" is kept.
                    if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    // Only XML is rewritten; images and other binary files are written byte for
                    // byte.
                    if (n.endsWith(".xml")) data = rewrite(folder, new String(data, StandardCharsets.UTF_8), macros)
                            .getBytes(StandardCharsets.UTF_8);
                    Path out = dir.resolve(n.substring(4));
                    Files.createDirectories(out.getParent());
                    Files.write(out, data);
                    hasRes = true;
                }
                // An archive declaring the app's package contributes neither an extra R package
                // nor R.txt lines.
                if (pkg != null && !pkg.equals(APP_PACKAGE)) {
                    packages.add(pkg);
                    ZipEntry r = zip.getEntry("R.txt");
                    if (r != null) {
                        String t = new String(zip.getInputStream(r).readAllBytes(), StandardCharsets.UTF_8);
                        // Lines may keep a trailing carriage return; addMissingFields trims each
                        // line.
                        rTxt.computeIfAbsent(pkg, k -> new LinkedHashSet<>()).addAll(Arrays.asList(t.split("\n")));
                    }
                }
                // A library with no copied res still gets an R class if its package was added
                // above.
                if (hasRes) resDirs.add(dir);
            }
        }
        // Always listed, so aapt writes these R files even when no archive declares the package;
        // material's R is the one used as fullR below.
        packages.add("com.google.android.material");
        packages.add("android.support.compat");

        Path appRes = base.resolve("src/main/res");
        Path genRes = target.resolve("gen-res");
        deleteTree(genRes);
        // Written before aapt runs because gen-res is passed to it as a resource folder.
        writePublicXml(appRes, genRes.resolve("values/public.xml"));

        Path rSrc = target.resolve("r-src");
        deleteTree(rSrc);
        Files.createDirectories(rSrc);
        // -m writes each R.java under its package folders in -J, -F names the packaged output, -I
        // adds the framework resources, and --extra-packages makes aapt also write an R.java for
        // each listed package.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", framework.toString(), "-J", rSrc.toString(), "-F", apk.toString(),
                "--extra-packages", String.join(":", packages)));
        // aapt gives earlier -S folders precedence, so the app's res comes first, then the pinned
        // ids, then the libraries in archive name order; --auto-add-overlay lets later folders add
        // resources the earlier ones lack.
        if (Files.isDirectory(appRes)) {
            cmd.add("-S");
            cmd.add(appRes.toString());
        }
        cmd.add("-S");
        cmd.add(genRes.toString());
        for (Path d : resDirs) {
            cmd.add("-S");
            cmd.add(d.toString());
        }
        System.out.println("[android] aapt package with " + resDirs.size() + " library res folders");
        // inheritIO sends aapt's output to the build log.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            // Deleting the partly written output makes the next run package again instead of
            // skipping.
            Files.deleteIfExists(apk);
            throw new IllegalStateException("aapt failed");
        }
        // The app's own R classes come from the committed sources, so aapt's copies are removed
        // before compiling.
        for (String own : OWN_R) Files.deleteIfExists(rSrc.resolve(own));
        List<File> rFiles;
        // Walked after the deletions, so the list holds only library R files, material's among
        // them.
        try (Stream<Path> s = Files.walk(rSrc)) {
            rFiles = s.filter(f -> f.toString().endsWith("R.java")).map(Path::toFile).collect(Collectors.toList());
        }
        // aapt writes the same R into every package: one full R (material's) holds the fields, with the
        // fields that the aapt1 rewrites removed added back from every library's R.txt; the others extend it
        String full = "com.google.android.material";
        Path fullR = rSrc.resolve(full.replace('.', '/')).resolve("R.java");
        // Union of every library's R.txt in package order, with duplicate lines collapsed.
        Set<String> all = new LinkedHashSet<>();
        for (Set<String> lines : rTxt.values()) all.addAll(lines);
        // Must run before the replace below, since addMissingFields finds nested classes by their
        // "public static final class" headers.
        addMissingFields(fullR, all);
        // Nested classes lose final so the other R classes can extend them; int fields keep their
        // final.
        String fullSrc = Files.readString(fullR).replace("public static final class ", "public static class ");
        Files.writeString(fullR, fullSrc);
        Matcher types = Pattern.compile("public static class (\\w+) \\{").matcher(fullSrc);
        StringBuilder nested = new StringBuilder();
        while (types.find()) {
            // E.g. nested class attr gives "public static final class attr extends
            // com.google.android.material.R.attr {}", so androidx.core.R.attr.x reaches material's
            // inherited static field and every package shares one set of values.
            nested.append("    public static final class ").append(types.group(1)).append(" extends ").append(full)
                    .append(".R.").append(types.group(1)).append(" {}\n");
        }
        for (File f : rFiles) {
            // Package from the folder path, e.g. r-src/androidx/core/R.java gives androidx.core.
            String pkg = rSrc.relativize(f.getParentFile().toPath()).toString().replace(File.separatorChar, '.');
            if (pkg.equals(full)) continue;
            // aapt's content is replaced entirely by the subclass shell.
            Files.writeString(f.toPath(), "package " + pkg + ";\n\npublic final class R {\n" + nested + "}\n");
        }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            List<String> opts = List.of("-d", classes.toString(), "--release", "17", "-nowarn", "-implicit:none");
            // Material's R is compiled in the same task, so the subclasses resolve; -implicit:none
            // writes no class files for sources javac reads only by reference.
            boolean ok = javac.getTask(null, fm, null, opts, null, fm.getJavaFileObjectsFromFiles(rFiles)).call();
            if (!ok) {
                // The R classes are rebuilt only together with packaging, so deleting the packaged
                // file forces both to run again.
                Files.deleteIfExists(apk);
                throw new IllegalStateException("compiling the libraries' R failed");
            }
        }
        System.out.println("[android] compiled " + rFiles.size() + " library R classes");
    }

    /**
     * Runs in order: macro references are expanded, lStar attributes are dropped, then values and
     * layout folders get their own fixes.
     */
    static String rewrite(String folder, String text, Map<String, String> macros) {
        if (text.contains("@macro/")) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                // An unknown macro name leaves the reference unchanged.
                String value = macros.getOrDefault(m.group(1), m.group(0));
                // Resolves chains up to five more steps: if a maps to "@macro/b" and b to
                // "@color/c", "@macro/a" becomes "@color/c"; a cycle stops after five steps and
                // leaves a macro reference.
                for (int i = 0; i < 5 && value.startsWith("@macro/"); i++) {
                    value = macros.getOrDefault(value.substring(7), value);
                }
                // quoteReplacement keeps $ and \ in a value literal instead of reading them as
                // group references.
                m.appendReplacement(sb, Matcher.quoteReplacement(value));
            }
            m.appendTail(sb);
            text = sb.toString();
        }
        // Applies to every XML file, whatever its folder, and removes the whitespace before the
        // attribute with it.
        text = text.replaceAll("\\s*android:lStar=\"[^\"]*\"", "");
        if (folder.startsWith("values")) {
            text = MACRO.matcher(text).replaceAll("");
            // This line and the next turn both the self-closing and the empty-bodied id forms into
            // id items.
            text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            // Drops format from redeclared android: attributes, with format either after or before
            // the name.
            text = text.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            text = text.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
            text = text.replaceAll("<attr\\s+name=\"android:lStar\"\\s*/>", "");
            // E.g. <dimen name="w">50%</dimen> becomes <item type="dimen" format="fraction"
            // name="w">50%</item>.
            text = text.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>",
                    "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        }
        // With @+id, aapt creates an id that a layout references but nothing declares.
        if (folder.startsWith("layout")) text = text.replace("\"@id/", "\"@+id/");
        return text;
    }

    /**
     * Matches the nested class headers aapt writes, before any final is removed.
     */
    static final Pattern R_TYPE = Pattern.compile("public static final class (\\w+) \\{");
    /**
     * Matches int and int[] fields, final or not, and captures the name.
     */
    static final Pattern R_NAME = Pattern.compile("public static (?:final )?int(?:\\[\\])? (\\w+)\\s*=");

    /** Adds to the generated R the fields that a library's R.txt lists and the rewritten res no longer gives. */
    static void addMissingFields(Path rJava, Collection<String> rTxtLines) throws IOException {
        // Builds a map from nested type to the field names the source already declares; lines
        // before the first class header are ignored, since type is still null.
        String src = Files.readString(rJava);
        Map<String, Set<String>> have = new HashMap<>();
        String type = null;
        for (String line : src.split("\n")) {
            Matcher t = R_TYPE.matcher(line);
            if (t.find()) type = t.group(1);
            Matcher n = R_NAME.matcher(line);
            if (type != null && n.find()) have.computeIfAbsent(type, k -> new HashSet<>()).add(n.group(1));
        }
        Map<String, Set<String>> add = new LinkedHashMap<>();
        for (String line : rTxtLines) {
            // A line such as "int attr foo 0x1" splits into Java type, R type, name and value;
            // blank or short lines are skipped, and the value token is not used.
            String[] t = line.trim().split("\\s+", 4);
            if (t.length < 3) continue;
            String javaType = t[0], rType = t[1], name = t[2];
            Set<String> names = have.computeIfAbsent(rType, k -> new HashSet<>());
            // Adding to the set that already holds the existing names skips fields already in R,
            // as well as repeats across libraries.
            if (!names.add(name)) continue;
            // Added int[] fields get an empty array and int fields 0, unless the alias below
            // applies.
            String value = javaType.equals("int[]") ? "new int[0]" : "0";
            Matcher android = Pattern.compile("(.+)_android_(.+)").matcher(name);
            // A styleable index named Foo_android_bar takes the value "styleable.Foo_bar" when
            // Foo_bar is already known.
            if (javaType.equals("int") && android.matches()) {
                String other = android.group(1) + "_" + android.group(2);
                if (names.contains(other)) value = rType + "." + other;
            }
            // Only int fields are written final; int[] fields are not.
            add.computeIfAbsent(rType, k -> new LinkedHashSet<>())
                    .add("        public static " + (javaType.equals("int") ? "final " : "") + javaType + " " + name
                            + " = " + value + ";");
        }
        for (Map.Entry<String, Set<String>> e : add.entrySet()) {
            String header = "public static final class " + e.getKey() + " {";
            String lines = String.join("\n", e.getValue());
            // New fields go right after an existing header; a type not yet in R gets a new nested
            // class inserted before the file's last closing brace.
            if (src.contains(header)) {
                src = src.replace(header, header + "\n" + lines);
            } else {
                int end = src.lastIndexOf('}');
                src = src.substring(0, end) + "    " + header + "\n" + lines + "\n    }\n}\n";
            }
        }
        Files.writeString(rJava, src);
    }

    // ---- 3. the app's ids, pinned -------------------------------------------------------

    static final Pattern R_CLASS = Pattern.compile("(?:static final|final static) class (\\w+) \\{(.*?)\\n    \\}", Pattern.DOTALL);
    /**
     * Matches only non-final int fields written in decimal, so arrays and final fields are not
     * pinned.
     */
    static final Pattern R_FIELD = Pattern.compile("public static int (\\w+) = (-?\\d+);");

    /** Writes public.xml for the committed ids of the resources that src/main/res defines, and declares every id. */
    static void writePublicXml(Path appRes, Path out) throws IOException {
        // Keys use the field-name form, e.g. "style/Theme_App" maps to "Theme.App".
        Map<String, String> defined = definedResources(appRes); // type/underscored name -> real name
        Map<String, Integer> pins = new TreeMap<>();
        Map<Integer, String> byValue = new HashMap<>();
        // Both committed R files feed one map; a name listed in both with the same value is
        // accepted, while one name with two values or one value with two names stops the build.
        for (String own : OWN_R) {
            String src = Files.readString(base.resolve("src/main/java").resolve(own));
            Matcher c = R_CLASS.matcher(src);
            while (c.find()) {
                String type = c.group(1);
                // Styleable fields are indices and arrays, so none are pinned.
                if (type.equals("styleable")) continue;
                Matcher f = R_FIELD.matcher(c.group(2));
                while (f.find()) {
                    String key = type + "/" + f.group(1);
                    int value = Integer.parseInt(f.group(2));
                    Integer before = pins.put(key, value);
                    if (before != null && before != value) throw new IllegalStateException("two ids for " + key);
                    String other = byValue.put(value, key);
                    if (other != null && !other.equals(key)) {
                        throw new IllegalStateException(key + " and " + other + " share id " + value);
                    }
                }
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // TreeMap order writes entries sorted by type and name, so the file is identical from run
        // to run.
        for (Map.Entry<String, Integer> e : pins.entrySet()) {
            String type = e.getKey().substring(0, e.getKey().indexOf('/'));
            String name = e.getKey().substring(type.length() + 1);
            // aapt1 numbers attr as the first type (0x01) and refuses a public attr of another type
            // ("First type is not attr!"); the committed attr ids are type 0x04, so attrs are left
            // to aapt.
            if (type.equals("attr")) continue;
            // Every committed id is both declared and pinned, even without a definition in
            // src/main/res; other types are pinned only when the app's res defines them, under
            // their real name.
            if (type.equals("id")) sb.append("    <item type=\"id\" name=\"").append(name).append("\"/>\n");
            else if (!defined.containsKey(e.getKey())) continue;
            else name = defined.get(e.getKey());
            // Written in hex, e.g. 2131230720 becomes 0x7f080000.
            sb.append("    <public type=\"").append(type).append("\" name=\"").append(name)
                    .append("\" id=\"0x").append(Integer.toHexString(e.getValue())).append("\"/>\n");
        }
        sb.append("</resources>\n");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString());
    }

    /**
     * Captures the tag, the text before name, the name, and the text after it, so name may stand
     * anywhere among the attributes.
     */
    static final Pattern VALUE_ELEMENT = Pattern.compile(
            "<(string|color|dimen|style|bool|integer|array|string-array|integer-array|plurals|attr|drawable|fraction|item)\\b([^>]*?)\\bname=\"([^\"]+)\"([^>]*)>?");

    /**
     * Maps type/name keys, with dots in value names turned into underscores to match R fields, to
     * the names as written; empty when the folder is absent.
     */
    static Map<String, String> definedResources(Path res) throws IOException {
        Map<String, String> out = new HashMap<>();
        if (!Files.isDirectory(res)) return out;
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path f : files) {
            String folder = f.getParent().getFileName().toString();
            // Qualifiers are cut off, so "drawable-hdpi" gives "drawable" and "values-night" gives
            // "values".
            String type = folder.contains("-") ? folder.substring(0, folder.indexOf('-')) : folder;
            if (type.equals("values")) {
                String text = Files.readString(f);
                Matcher m = VALUE_ELEMENT.matcher(text);
                while (m.find()) {
                    String tag = m.group(1), attrs = m.group(2) + m.group(4), name = m.group(3);
                    // Redeclared framework attributes and style items for framework attributes are
                    // skipped.
                    if (name.startsWith("android:")) continue;
                    String t = switch (tag) {
                        case "string-array", "integer-array" -> "array";
                        // An item counts only with a type attribute; style items without one give
                        // null and are skipped.
                        case "item" -> {
                            Matcher it = Pattern.compile("type=\"(\\w+)\"").matcher(attrs);
                            yield it.find() ? it.group(1) : null;
                        }
                        default -> tag;
                    };
                    if (t != null) out.put(t + "/" + name.replace('.', '_'), name);
                }
            } else {
                String n = f.getFileName().toString();
                // ".9.png" is stripped whole: "bg.9.png" gives "bg", "icon.png" gives "icon".
                n = n.endsWith(".9.png") ? n.substring(0, n.length() - 6) : n.substring(0, n.lastIndexOf('.'));
                out.put(type + "/" + n, n);
            }
        }
        return out;
    }

    // ---- 5. Robolectric ------------------------------------------------------------------

    static void writeTestConfig(Path apk) throws IOException {
        // Placed under test-classes so it is on the test classpath.
        Path out = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(out.getParent());
        // The paths are absolute, so tests find the packaged resources from any working directory;
        // the source manifest serves as the merged manifest.
        Files.writeString(out, "android_resource_apk=" + apk + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /**
     * Reverse order places every child before its parent folder, so each folder is empty when it
     * is deleted; a missing path does nothing.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
