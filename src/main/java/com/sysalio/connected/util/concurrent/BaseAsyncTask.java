package com.sysalio.connected.util.concurrent;

import android.os.AsyncTask;

import com.sysalio.connected.internal.util.Logger;

/**
 * A wrapper for {@link AsyncTask} that enables error handling.
 * <p>
 * Exceptions thrown by the callbacks are logged and handed to the matching
 * {@code onError...} method instead of being propagated.
 * 
 * @param <Params>
 *            The type of the parameters sent to the task upon execution.
 * @param <Progress>
 *            The type of the progress units published during the background computation.
 * @param <Result>
 *            The type of the result of the background computation.
 * 
 * @see AsyncTask
 */
public abstract class BaseAsyncTask<Params, Progress, Result> {
    private static final Logger sLogger = Logger.getLogger("connected.library.util");

    /**
     * The wrapped AsyncTask is created once per instance, and the platform runs an AsyncTask at
     * most once, so each BaseAsyncTask can be executed only once.
     */
    private final AsyncTask<Params, Progress, Result> mTask =
            new AsyncTask<Params, Progress, Result>() {

                @Override
                protected void onPreExecute() {
                    try {
                        BaseAsyncTask.this.onPreExecute();
                    } catch (Exception e) {
                        // Only Exception is caught; an Error thrown by a callback is neither
                        // logged nor routed to the onError methods.
                        sLogger.e(e, "BaseAsyncTask: caught Exception during onPreExecute");
                        BaseAsyncTask.this.onErrorPreExecute(e);
                    }
                }

                @Override
                protected void onPostExecute(Result result) {
                    try {
                        BaseAsyncTask.this.onPostExecute(result);
                    } catch (Exception e) {
                        sLogger.e(e, "BaseAsyncTask: caught Exception during onPostExecute");
                        BaseAsyncTask.this.onErrorPostExecute(e);
                    }
                }

                @Override
                protected void onCancelled() {
                    try {
                        BaseAsyncTask.this.onCancelled();
                    } catch (Exception e) {
                        sLogger.e(e, "BaseAsyncTask: caught Exception during onCancelled");
                        BaseAsyncTask.this.onErrorCancelled(e);
                    }
                }

                // Both cancel callbacks route their failures to the same onErrorCancelled handler.
                @Override
                protected void onCancelled(Result result) {
                    try {
                        BaseAsyncTask.this.onCancelled(result);
                    } catch (Exception e) {
                        sLogger.e(e, "BaseAsyncTask: caught Exception during onCancelled");
                        BaseAsyncTask.this.onErrorCancelled(e);
                    }
                }

                @Override
                protected Result doInBackground(Params... params) {
                    // If doInBackground throws, this stays null, so the platform still delivers
                    // null to onPostExecute unless the task was cancelled.
                    Result result = null;
                    try {
                        result = BaseAsyncTask.this.doInBackground(params);
                    } catch (Exception e) {
                        sLogger.e(e, "BaseAsyncTask: caught Exception during doInBackground");
                        // This runs on the background thread. The error handlers themselves are
                        // not guarded, so an exception thrown here leaves the task like an
                        // unwrapped one.
                        BaseAsyncTask.this.onErrorInBackground(e);
                    }
                    return result;
                }
            };

    /**
     * Constructing this object creates the wrapped AsyncTask, so the platform's threading rules
     * for creating an AsyncTask apply to this constructor.
     */
    protected BaseAsyncTask() {
    }

    /**
     * See {@link AsyncTask#onPreExecute()}.
     * 
     * @throws Exception
     *             is handled by {@link #onErrorPreExecute(Exception)}
     */
    protected void onPreExecute() {
    }

    /**
     * See {@link AsyncTask#onPostExecute(Object)}.
     * 
     * @throws Exception
     *             is handled by {@link #onErrorPostExecute(Exception)}
     */
    protected void onPostExecute(Result result) {
    }

    /**
     * See {@link AsyncTask#onCancelled()}.
     * 
     * @throws Exception
     *             is handled by {@link #onErrorCancelled(Exception)}
     */
    protected void onCancelled() {
    }

    /**
     * See {@link AsyncTask#onCancelled(Object)}.
     * 
     * @throws Exception
     *             is handled by {@link #onErrorCancelled(Exception)}
     */
    protected void onCancelled(Result result) {
        onCancelled();
    }

    /**
     * See {@link AsyncTask#doInBackground(Object...)}.
     * 
     * @throws Exception
     *             is handled by {@link #onErrorInBackground(Exception)}
     */
    protected abstract Result doInBackground(Params... params);

    /**
     * Called upon an {@link Exception} thrown by {@link #onPreExecute()}
     * 
     * @see AsyncTask#onPreExecute()
     * @param exception
     *            the Exception thrown by {@link #onPreExecute()}
     */
    protected abstract void onErrorPreExecute(Exception exception);

    /**
     * Called upon an {@link Exception} thrown by {@link #onPostExecute(Object)}
     * 
     * @see AsyncTask#onPostExecute(Object)
     * @param exception
     *            the Exception thrown by {@link #onPostExecute(Object)}
     */
    protected abstract void onErrorPostExecute(Exception exception);

    /**
     * Called upon an {@link Exception} thrown by {@link #onCancelled()} or
     * {@link #onCancelled(Object)}
     * 
     * @see AsyncTask#onCancelled()
     * @see AsyncTask#onCancelled(Object)
     * @param exception
     *            the Exception thrown by {@link #onCancelled()} or {@link #onCancelled(Object)}
     */
    protected abstract void onErrorCancelled(Exception exception);

    /**
     * Called upon an {@link Exception} thrown by {@link #doInBackground(Object...)}.
     * 
     * @see AsyncTask#doInBackground(Object...)
     * @param exception
     *            the Exception thrown by {@link #doInBackground(Object...)}
     */
    protected abstract void onErrorInBackground(Exception exception);

    /**
     * See {@link AsyncTask#cancel(boolean)}.
     */
    public boolean cancel(boolean mayInterruptIfRunning) {
        return mTask.cancel(mayInterruptIfRunning);
    }

    /**
     * See {@link AsyncTask#execute(Object...)}.
     */
    public void execute(Params... params) {
        // Since mTask is final, a second execute on the same instance reaches the same AsyncTask
        // and is rejected by it.
        mTask.execute(params);
    }

    /**
     * See {@link AsyncTask#isCancelled()}.
     */
    public boolean isCancelled() {
        return mTask.isCancelled();
    }
}
