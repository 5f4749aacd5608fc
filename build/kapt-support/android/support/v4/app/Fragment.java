package android.support.v4.app;

/** Seen by kapt alone: arouter-compiler 1.5.2 asks for this type and stops without it. */
public class Fragment {
}
