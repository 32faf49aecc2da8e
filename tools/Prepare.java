/*
 * Builds an Android app's Java sources and resources for a plain JVM build. main copies the
 * sources, unpacks each AAR into class output and a patched resource tree, and compiles resources
 * with aapt2. It then links everything into one resource package plus R classes and points
 * Robolectric at the result. The static target and gen fields are set first in main, and every
 * helper resolves its paths against them. Library R files can only be written after the link
 * produces the merged R.txt, and any failing aapt2 call stops main through run.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven before compiling (java tools/Prepare.java TARGET FRAMEWORK_RES):
 * 1. copies src/main/java and src/test/java to TARGET/generated-sources/src and test, less the files
 *    the README leaves out;
 * 2. unpacks each AAR in TARGET/aars: its classes into TARGET/classes (test AARs into test-classes),
 *    its res rewritten for Debian's aapt2 (no macros, nothing newer than API 29);
 * 3. compiles and links all resources with aapt2 into TARGET/resources.ap_, keeping the ids pinned
 *    in src/main/stable-ids.txt, and writes R for the app and for each library;
 * 4. points Robolectric at the resources (com/android/tools/test_config.properties).
 */
public class Prepare {
    /**
     * Set once at the start of main; copySources, copy and unpack read them, so none may run
     * before main assigns them.
     */
    static Path target, gen;
    /**
     * Base names without the trailing version part; unpack strips that part before looking names
     * up here, and matching AARs send their classes to test-classes.
     */
    static final Set<String> TEST_AARS = Set.of("monitor", "espresso-idling-resource");

    public static void main(String[] args) throws Exception {
        target = Paths.get(args[0]);
        gen = target.resolve("generated-sources");
        copySources();
        List<Path> compiled = new ArrayList<>();
        // The TreeMap keeps packages sorted, so R files come out in a stable order; a later AAR
        // with the same package replaces the earlier R.txt.
        Map<String, Path> libraryRTxt = new TreeMap<>();
        List<Path> assets = new ArrayList<>();
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            // Sorting fixes the AAR order and thus the order of the -R arguments in the link.
            for (Path aar : s.sorted().collect(Collectors.toList())) {
                Path dir = unpack(aar);
                Path zip = dir.resolve("compiled.zip");
                // An existing compiled.zip is reused; unpack deletes the whole directory when it
                // re-extracts, so only freshly unpacked AARs are recompiled.
                if (Files.isDirectory(dir.resolve("res")) && !Files.exists(zip)) {
                    run("aapt2", "compile", "--dir", dir.resolve("res").toString(), "-o", zip.toString());
                }
                if (Files.exists(zip)) compiled.add(zip);
                if (Files.isDirectory(dir.resolve("assets"))) assets.add(dir.resolve("assets"));
                String pkg = packageOf(dir.resolve("AndroidManifest.xml"));
                // Only AARs that have both a manifest package and an R.txt get a generated R
                // class.
                if (pkg != null && Files.exists(dir.resolve("R.txt"))) libraryRTxt.put(pkg, dir.resolve("R.txt"));
            }
        }
        Path aapt = Files.createDirectories(target.resolve("aapt"));
        Path appZip = aapt.resolve("app.zip");
        // Removing the old zip makes every run recompile the app's resources, unlike the AAR zips
        // kept above.
        Files.deleteIfExists(appZip);
        run("aapt2", "compile", "--dir", "src/main/res", "-o", appZip.toString());
        // Added after all AAR zips, so it is the last -R argument.
        compiled.add(appZip);
        Path rDir = gen.resolve("r");
        // Clearing the directory drops R.java files of libraries that are no longer present.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // args[1] is the framework resource package; aapt2 writes the app's R under rDir and the
        // merged symbol table that writeLibraryRs reads.
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-I", args[1],
                "--manifest", "src/main/AndroidManifest.xml", "--auto-add-overlay",
                "--min-sdk-version", "24", "--target-sdk-version", "34",
                "--java", rDir.toString(), "--output-text-symbols", aapt.resolve("R.txt").toString(),
                "-o", target.resolve("resources.ap_").toString()));
        if (Files.exists(Paths.get("src/main/stable-ids.txt"))) {
            link.addAll(List.of("--stable-ids", "src/main/stable-ids.txt"));
        }
        // Inserted at index 0, so the app's assets come before every AAR's in the -A arguments.
        if (Files.isDirectory(Paths.get("src/main/assets"))) assets.add(0, Paths.get("src/main/assets"));
        for (Path a : assets) link.addAll(List.of("-A", a.toString()));
        for (Path z : compiled) link.addAll(List.of("-R", z.toString()));
        // A nonzero exit throws here, so library R files and the Robolectric config are never
        // written after a failed link.
        run(link.toArray(new String[0]));
        writeLibraryRs(aapt.resolve("R.txt"), libraryRTxt, rDir);
        // Under test-classes, the file sits on the test classpath as
        // com/android/tools/test_config.properties.
        Path config = Files.createDirectories(target.resolve("test-classes/com/android/tools"));
        Files.writeString(config.resolve("test_config.properties"),
                "android_resource_apk=" + target.resolve("resources.ap_").toAbsolutePath() + "\n"
                        + "android_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath() + "\n"
                        + "android_custom_package=com.app.tgtg\n");
    }

    /** README lines "- `src/main/java/…` reason" (or src/test/java) name the files left out of the build. */
    static void copySources() throws IOException {
        Set<String> left = new HashSet<>();
        // Paths are later compared as plain strings with the paths Files.walk yields, so a README
        // path only matches when written in the same relative form.
        Matcher m = Pattern.compile("(?m)^- `(src/(main|test)/java/[^`]+)`").matcher(Files.readString(Paths.get("README.md")));
        while (m.find()) left.add(m.group(1));
        copy(Paths.get("src/main/java"), gen.resolve("src"), left);
        copy(Paths.get("src/test/java"), gen.resolve("test"), left);
    }

    static void copy(Path src, Path out, Set<String> left) throws IOException {
        // Clearing first makes removed or newly excluded files disappear from the output.
        deleteTree(out);
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                if (left.contains(p.toString())) continue;
                Path to = out.resolve(src.relativize(p).toString());
                Files.createDirectories(to.getParent());
                Files.copy(p, to);
            }
        }
    }

    static Path unpack(Path aar) throws IOException {
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = target.resolve("aar").resolve(name);
        // .done is created only as the last step, so a directory without it is partial and is
        // rebuilt from scratch.
        if (Files.exists(dir.resolve(".done"))) return dir;
        deleteTree(dir);
        Files.createDirectories(dir);
        // The regex strips a final hyphen-led part that starts with a digit, so a name like
        // monitor-1 becomes monitor.
        boolean test = TEST_AARS.contains(name.replaceFirst("-[0-9][^-]*$", ""));
        Path classes = target.resolve(test ? "test-classes" : "classes");
        Map<String, String> macros = new HashMap<>();
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // Jars are extracted straight into the shared class directory, and later entries
                // replace same-named files of earlier ones.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { unzip(in, classes); }
                } else if (n.startsWith("res/") || n.startsWith("assets/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                    Matcher v = Pattern.compile("-v(\\d+)/").matcher(n);
                    // Resource paths whose qualifier ends in -v30 or higher are skipped, so
                    // res/values-v31/values.xml is dropped while res/values-v29/values.xml is
                    // kept.
                    if (n.startsWith("res/") && v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
                    Path to = dir.resolve(n);
                    Files.createDirectories(to.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, to); }
                }
            }
        }
        // aapt2 of Android 10 knows neither <macro> nor the framework's android:lStar.
        Pattern macro = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(dir)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml") && p.toString().contains("/res/")).collect(Collectors.toList());
        }
        // All files are scanned for definitions before any substitution, so a reference resolves
        // even when it is read before the file defining the macro.
        for (Path p : xmls) {
            String text = Files.readString(p);
            Matcher mm = macro.matcher(text);
            boolean found = false;
            // The matcher's replaceAll resets it and deletes each definition together with its
            // leading whitespace.
            while (mm.find()) { macros.put(mm.group(1), mm.group(2).trim()); found = true; }
            if (found) Files.writeString(p, mm.replaceAll(""));
        }
        for (Path p : xmls) {
            String text = Files.readString(p), orig = text;
            if (!macros.isEmpty() && text.contains("@macro/")) {
                Matcher mm = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
                StringBuilder sb = new StringBuilder();
                while (mm.find()) mm.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(mm.group(1), mm.group())));
                mm.appendTail(sb);
                text = sb.toString();
            }
            // The framework attribute declaration becomes a local float attribute, and its uses
            // move to the app namespace.
            text = text.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>")
                    .replace("android:lStar=", "app:lStar=");
            if (!text.equals(orig)) Files.writeString(p, text);
        }
        Files.createFile(dir.resolve(".done"));
        return dir;
    }

    static void unzip(InputStream in, Path to) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            // META-INF is skipped except .kotlin_module files, which the Kotlin compiler reads to
            // find top-level declarations.
            if (e.isDirectory() || (e.getName().startsWith("META-INF/") && !e.getName().endsWith(".kotlin_module"))) continue;
            Path p = to.resolve(e.getName());
            Files.createDirectories(p.getParent());
            Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static String packageOf(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first package attribute anywhere in the file.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** Each library's R holds its own symbols, with the values of the linked table (0 where absent). */
    static void writeLibraryRs(Path finalRTxt, Map<String, Path> libraries, Path rDir) throws IOException {
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(finalRTxt)) {
            // Lines look like "int string app_name 0x7f0f0001"; the limit of 4 keeps an int[]
            // value such as "{ 0x1, 0x2 }" in one field.
            String[] f = line.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], f[3]);
        }
        for (Map.Entry<String, Path> lib : libraries.entrySet()) {
            // The app's own R was already written by the link.
            if (lib.getKey().equals("com.app.tgtg")) continue;
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String line : Files.readAllLines(lib.getValue())) {
                String[] f = line.split(" ", 4);
                if (f.length < 4) continue;
                boolean array = f[0].equals("int[]");
                // Symbols missing from the linked table get 0, or an empty array for int[].
                String value = values.getOrDefault(f[1] + " " + f[2], array ? "{ }" : "0");
                types.computeIfAbsent(f[1], k -> new StringBuilder())
                        .append("    public static ").append(f[0]).append(' ').append(f[2]).append(" = ").append(value).append(";\n");
            }
            StringBuilder java = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            types.forEach((type, body) -> java.append("  public static final class ").append(type).append(" {\n").append(body).append("  }\n"));
            java.append("}\n");
            // Package dots become directories under rDir.
            Path file = rDir.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, java);
        }
    }

    static void run(String... command) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(command).inheritIO().start();
        // The message holds only the first two words, such as "failed: aapt2 link".
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + command[0] + " " + command[1]);
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order visits children before their parent, so each directory is empty when
            // it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
