// Build helper: rewrites a support-library AAR to AndroidX with jetifier-processor
// (run by the pom through java's single-file source launcher: Jetify.java IN OUT).
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Collections;

public class Jetify {
    public static void main(String[] args) throws Exception {
        // createProcessor with every argument but the config left at its default (a synthetic method)
        Processor processor = (Processor) Processor.Companion.getClass().getMethod("createProcessor$default",
                Processor.Companion.getClass(), Config.class, boolean.class, boolean.class, boolean.class,
                String.class, String.class, int.class, Object.class)
                .invoke(null, Processor.Companion, ConfigParser.INSTANCE.loadDefaultConfig(),
                        false, false, false, null, null, 62, null);
        processor.transform(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), false);
    }
}
