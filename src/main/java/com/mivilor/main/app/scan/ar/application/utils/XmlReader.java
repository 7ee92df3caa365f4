/*
 * Reads the target XML file of each AR entry in turn and collects the first attribute of every
 * ImageTarget start tag into one flat list of strings. One pull parser is reused for all files,
 * and each stream is closed in the finally block. A file that fails to open or parse adds an empty
 * string after any names it already yielded.
 */
package com.mivilor.main.app.scan.ar.application.utils;

import android.util.Xml;

import com.mivilor.main.core.ar.ARVO;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class XmlReader {

    public static List<String> getTargetNames(List<ARVO> listAR){
        FileInputStream input = null;
        int eventType;
        List<String> results = new ArrayList<String>();
        XmlPullParser xmlPullParser = Xml.newPullParser();
        // Results keep no link to the entry that produced them, since one file can add zero, one
        // or several names.
        for(int i= 0;i<listAR.size();i++){
            try {
                input = new FileInputStream(listAR.get(i).getTargetPath());
                xmlPullParser.setInput(input, "UTF-8");
                eventType = xmlPullParser.getEventType();
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    switch (eventType) {
                        case XmlPullParser.START_TAG: {
                            if("ImageTarget".equals(xmlPullParser.getName())){
                                // Reads the attribute by position, not by name, so the value
                                // depends on the attribute order inside the tag.
                                results.add(xmlPullParser.getAttributeValue(0));
                            }
                        }
                        break;
                    }
                    eventType = xmlPullParser.next();
                }
            }catch (Exception e){
                // keep an empty entry for a target file that could not be read
                results.add("");
            }finally{
                if(input!=null){
                    try{
                        input.close();
                    }catch(Exception e){
                    }
                }
            }
        }
        return results;
    }
}
