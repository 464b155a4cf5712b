package net.dorvitia.obfuscated;

/**
 * Single shared instance, handed back where a call has no meaningful result, as in
 * ChildCancelHandler.invoke.
 */
public final class UnitValue {
    // 싱글톤 인스턴스
    public static final UnitValue INSTANCE = new UnitValue();

    // 생성자: 외부 인스턴스화 방지
    private UnitValue() {
    }

    // 문자열 표현
    @Override
    public String toString() {
        // Matches the text Kotlin's Unit prints.
        return "kotlin.Unit";
    }
}
