/*
 * Appends log records to a file per day and can forward an error record to the server through
 * LogReport. Every public level method goes through print. print builds a line with a millisecond
 * timestamp and the JSON of a LogHeader, makes sure the folder and today's file exist, and appends
 * the line with CRLF. If reporting was requested it then reports the line. Settings come from the
 * static sLogConfig, which holds the builder defaults until init replaces them. Any exception
 * while logging is printed and swallowed, so callers never see it.
 */
package com.zalvodex.bmwpay.log;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class YLog implements ILog {

    /**
     * Created lazily on the first getInstance call.
     */
    private static YLog instance;

    /**
     * Only createLogTag uses this formatter. print and getLogHeader create their own formatters on
     * each call.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
    /**
     * Built when the class loads. print reads it on every call, so a config passed to init applies
     * from the next record on.
     */
    public static YLogConfig sLogConfig = new YLogConfig.Builder().build();

    public static void init(YLogConfig logConfig) {
        sLogConfig = logConfig;
    }

    private YLog(){

    }

    public static YLog getInstance() {
        if (instance == null) {
            instance = new YLog();
        }
        return instance;
    }

    private void print(Object msg, String tag, int logLevel, boolean isReport) {
        try {
            // This only happens after init(null). The exception is caught below and printed, and
            // the record is lost.
            if (sLogConfig == null) {
                throw new NullPointerException("YLog hasn't been initialized, please call the init(LogConfig) method");
            }
            String logHeader = getLogHeader(msg, logLevel, tag);
            // The file name changes daily. With the defaults, a record goes to
            // zalvodex-bmwpay-<yyyyMMdd>.log in the configured folder.
            String fileDate = new SimpleDateFormat("yyyyMMdd").format(new Date());
            String logFileName = sLogConfig.getLogPrefix() + fileDate + sLogConfig.getLogExtension();
            File dir = new File(sLogConfig.getLogPath());
            if (!dir.exists()) {
                // mkdirs also creates any missing parent folders.
                dir.mkdirs();
            }
            File logFile = new File(dir, logFileName);
            if (!logFile.exists()) {
                logFile.createNewFile();
            }
            // true opens the file in append mode, so earlier records from the same day are kept.
            FileOutputStream fos = new FileOutputStream(logFile, true);
            try {
                fos.write(logHeader.getBytes());
                // Each record ends with CRLF, one record per line.
                fos.write("\r\n".getBytes());
                fos.flush();
            } finally {
                // Closing in finally releases the file handle even when a write throws.
                fos.close();
            }
            // The report runs only after the local write succeeds; an exception before this point
            // goes to the catch and skips the report.
            if (isReport) {
                LogReport.reportLog(logHeader);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getLogMessage(Object msg) {
        // A null message becomes empty text. A Throwable becomes its full stack trace, and
        // anything else uses String.valueOf.
        String logMsg = "";
        if (msg == null) {
            logMsg = "";
        } else if (msg instanceof Throwable) {
            Throwable throwable = (Throwable) msg;
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            throwable.printStackTrace(printWriter);
            logMsg = stringWriter.toString();
            printWriter.close();
        } else {
            logMsg = String.valueOf(msg);
        }
        return logMsg;
    }

    /**
     * One Date feeds both the addtime field and the millisecond prefix, so the two agree. The
     * result has the form "<yyyy-MM-dd HH:mm:ss SSS> {json}". The appid is fixed, and the tag
     * fills both procname and modulename.
     */
    private String getLogHeader(Object msg, int level, String tag) {
        LogHeader logHeader = new LogHeader();
        Date logDate = new Date();
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(logDate);
        logHeader.setAddtime(time);
        logHeader.setLoglevel(level);
        logHeader.setAppid("bmw_pay");
        logHeader.setMessage(getLogMessage(msg));
        logHeader.setProcname(tag);
        logHeader.setModulename(tag);
        String logHeaderString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS").format(logDate) + " ";
        logHeaderString += JSONObject.toJSONString(logHeader);
        return logHeaderString;
    }

    private String createLogTag(String msg){
        return sdf.format(new Date()) + " " + msg + " " ;
    }

    /**
     * Verbose, debug, info and warn all write level 1, so in the file only the tag tells them
     * apart.
     */
    @Override
    public void verbose(Object msg, String tag) {
        print(msg, tag, 1, false);
    }

    @Override
    public void debug(Object msg, String tag) {
        print(msg, tag, 1, false);
    }

    @Override
    public void info(Object msg, String tag) {
        print(msg, tag, 1, false);
    }

    @Override
    public void warn(Object msg, String tag) {
        print(msg, tag, 1, false);
    }

    /**
     * Writes level 8 and never reports; the three-argument overload is the only way to report.
     */
    @Override
    public void error(Object msg, String tag) {
        print(msg, tag, 8, false);
    }

    @Override
    public void error(Object msg, String tag, boolean isReport) {
        print(msg, tag, 8, isReport);
    }
}
