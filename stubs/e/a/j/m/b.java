package e.a.j.m;

import java.util.concurrent.Executor;

/** Stand-in for the VPN SDK's event dispatcher: a_4 hands each event on in the calling thread. */
public final class b implements Executor {
    public static final b a_4 = new b();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
