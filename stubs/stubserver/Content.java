// Part of the stand-in backend (see StubServer): the reading content of stubs/stubserver/data.json (levels,
// categories, articles, goods, countries, update info) plus what is made in code from it: filler articles for
// the paging category, word timings, and placeholder WAV sounds and PNG images of the media URLs.
package stubserver;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

final class Content {
    static final class Level { int levelId, showTypeId, minAge; String levelName; }
    static final class Type { int typeId, levelId, isUnlock, newContent, fill; String typeName, unlockDate; }
    static final class Quiz { String question; List<String> answers; int correct; }
    static final class Article { int id, typeId, frameType, wordNum; String title, talkItContent; List<String> pages; List<Quiz> questions; }

    List<Level> levels;
    List<Type> types;
    List<Article> articles;
    List<Map<String, Object>> goods, countries;
    Map<String, Object> update;
    transient Map<Integer, Article> byId;
    transient Map<String, Integer> audioMs; // audio key -> duration in ms

    static Content load() throws IOException {
        String file = System.getProperty("stub.data", "stubs/stubserver/data.json");
        Content c = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
                .fromJson(Files.readString(Path.of(file), StandardCharsets.UTF_8), Content.class);
        c.byId = new LinkedHashMap<>();
        c.audioMs = new HashMap<>();
        int next = c.articles.stream().mapToInt(a -> a.id).max().orElse(0) + 1;
        for (Type t : c.types) { // fill a category up to t.fill articles with numbered copies of its first one
            List<Article> own = c.articles.stream().filter(a -> a.typeId == t.typeId).toList();
            for (int n = own.size() + 1; !own.isEmpty() && n <= t.fill; n++) {
                Article src = own.get(0), a = new Article();
                a.id = next++; a.typeId = t.typeId; a.frameType = src.frameType; a.pages = src.pages;
                a.questions = src.questions; a.talkItContent = src.talkItContent;
                a.title = src.title + "（" + n + "）";
                c.articles.add(a);
            }
        }
        c.audioMs.put("bgm", 20000);
        for (Article a : c.articles) {
            c.byId.put(a.id, a);
            a.wordNum = a.pages.stream().mapToInt(Content::letters).sum();
            for (int i = 0; i < a.pages.size(); i++) c.audioMs.put(a.id + "-p" + i, ms(letters(a.pages.get(i))));
            c.audioMs.put(a.id + "-talk", ms(letters(a.talkItContent)));
            for (int i = 0; i < a.questions.size(); i++) {
                Quiz q = a.questions.get(i);
                c.audioMs.put(a.id + "-q" + i, ms(letters(q.question)));
                for (int j = 0; j < q.answers.size(); j++) c.audioMs.put(a.id + "-q" + i + "-" + j, ms(letters(q.answers.get(j))));
            }
        }
        return c;
    }

    /** Spoken length: 150 ms a character plus a second of lead-in and tail. */
    static int ms(int letters) { return 1000 + 150 * letters; }

    static int letters(String s) { return (int) s.codePoints().filter(Character::isLetterOrDigit).count(); }

    Type type(int typeId) { return types.stream().filter(t -> t.typeId == typeId).findFirst().orElse(null); }

    Level level(int levelId) { return levels.stream().filter(l -> l.levelId == levelId).findFirst().orElse(null); }

    /** The highest level whose minAge the age reaches (levels are listed by rising minAge). */
    Level levelForAge(int age) {
        Level pick = levels.get(0);
        for (Level l : levels) if (age >= l.minAge) pick = l;
        return pick;
    }

    List<Article> ofType(int typeId) { return articles.stream().filter(a -> a.typeId == typeId).toList(); }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String cover(String base, int aid) { return base + "/media/img/cover" + aid + ".png"; }

    static String audio(String base, String key) { return base + "/media/audio/" + key + ".wav"; }

    /** The ReadDetailBean fields that come from the content (the reader's level/readId/readReportId are added by the caller). */
    Map<String, Object> detail(Article a, String base) {
        List<Object> pages = new ArrayList<>(), qs = new ArrayList<>();
        for (int i = 0; i < a.pages.size(); i++)
            pages.add(m("sentenceByXFList", sentences(a.pages.get(i)), "imgUrl", base + "/media/img/" + a.id + "-p" + i + ".png",
                    "frameType", a.frameType, "audioUrl", audio(base, a.id + "-p" + i)));
        for (int i = 0; i < a.questions.size(); i++) qs.add(question(a, i, base));
        return m("title", a.title, "cover", cover(base, a.id), "wordNum", a.wordNum, "bgmUrl", audio(base, "bgm"),
                "contentList", pages, "questionList", qs, "talkItContent", a.talkItContent, "talkItAudio", audio(base, a.id + "-talk"));
    }

    /** A page cut into phrases at punctuation, each with its start time (wb, ms) in the page audio of ms(letters). */
    static List<Object> sentences(String text) {
        List<Object> out = new ArrayList<>();
        int before = 0;
        for (String s : text.split("(?<=[，。！？；：、\\n])")) {
            String word = s.strip();
            if (word.isEmpty()) continue;
            out.add(m("word", word, "wb", 500L + 150L * before));
            before += letters(word);
        }
        return out;
    }

    Map<String, Object> question(Article a, int i, String base) {
        Quiz q = a.questions.get(i);
        List<Object> answers = new ArrayList<>();
        for (int j = 0; j < q.answers.size(); j++) answers.add(m("answer", q.answers.get(j), "audio", audio(base, a.id + "-q" + i + "-" + j)));
        return m("question", q.question, "questionImg", base + "/media/img/" + a.id + "-q" + i + ".png", "questionAudio",
                audio(base, a.id + "-q" + i), "correctAnswer", q.answers.get(q.correct), "answerList", answers);
    }

    /** 8 kHz 8-bit mono WAV of the given length: a soft 440 Hz blip at the start of every second, silence between. */
    static byte[] wav(int ms) {
        int rate = 8000, n = rate / 1000 * ms;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        for (int i = 0; i < n; i++) b.put((byte) (128 + (i % rate < rate / 8 ? (int) (24 * Math.sin(2 * Math.PI * 440 * i / rate)) : 0)));
        return b.array();
    }

    /** A plain 320x240 placeholder: two bands of a pastel colour picked from the key. */
    static byte[] png(String key) throws IOException {
        BufferedImage img = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        int[] px = ((DataBufferInt) img.getRaster().getDataBuffer()).getData();
        float hue = (key.hashCode() & 0xffff) / 65535f;
        Arrays.fill(px, java.awt.Color.HSBtoRGB(hue, 0.25f, 0.98f));
        Arrays.fill(px, 160 * 320, px.length, java.awt.Color.HSBtoRGB(hue, 0.45f, 0.9f));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
