package com.vmware.appliance.vmon;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;

/**
 * Example host. The runtime host that would load ServiceSyncApiInterface is not here, so this
 * class does its part: it reads one request a line from standard input, such as
 * {@code get sshd} or {@code update sshd MANUAL}, calls the operation by its wire name and prints
 * the result or the error, one line a request.
 */
public class ServiceHost {

    /**
     * @param args not used
     * @throws IOException where standard input can't be read
     */
    public static void main(String[] args) throws IOException {
        ServiceSyncApiInterface api = new ServiceSyncApiInterface();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String[] words = line.trim().split("\\s+");
            StructValue input = new StructValue(words[0] + "_input");
            if (words.length > 1) {
                input.setField("service", new StringValue(words[1]));
            }
            if (words.length > 2) {
                StructValue spec = new StructValue("update_spec");
                spec.setField("startup_type", new StringValue(words[2]));
                input.setField("spec", spec);
            }
            try {
                api.invoke(words[0], input, result -> System.out.println(result.getError() == null
                    ? result.getOutput() : result.getError().getName() + " " + result.getError()));
            } catch (RuntimeException e) {
                // A failure that the skeleton lets escape, such as a request without its service.
                System.out.println("failed: " + e.getMessage());
            }
        }
    }
}
