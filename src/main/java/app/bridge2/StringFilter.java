package app.bridge2;

public interface StringFilter {
	boolean accept(String str);
}
