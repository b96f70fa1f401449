package app.spell;

/** Another name for {@link CastOutcome.Misheard}. */
public final class MisheardOutcome {
    public static final CastOutcome INSTANCE = CastOutcome.Misheard.INSTANCE;
}
